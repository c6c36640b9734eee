package com.zaltalor.label.common.scan.android

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the camera, which is a device the host does not have: a test or the start command
 * hands it the frame the camera would see, and it delivers that frame, on the main thread, to the
 * scanner that has it open (or keeps it until one opens it).
 */
object CameraFrameSource {
    private var frame: Bitmap? = null
    private var consumer: ((Bitmap) -> Unit)? = null

    /** The torch state the scanner's flashlight button switches. */
    var torchOn = false

    @JvmStatic
    fun offer(bitmap: Bitmap) {
        val main = Looper.getMainLooper()
        if (Looper.myLooper() == main) deliver(bitmap) else Handler(main).post { deliver(bitmap) }
    }

    fun open(onFrame: (Bitmap) -> Unit) {
        consumer = onFrame
        frame?.let {
            frame = null
            onFrame(it)
        }
    }

    fun close() {
        consumer = null
    }

    private fun deliver(bitmap: Bitmap) {
        val c = consumer
        if (c != null) c(bitmap) else frame = bitmap
    }
}
