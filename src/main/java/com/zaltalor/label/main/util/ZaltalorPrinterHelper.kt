/*
 * Flattens a bitmap onto an opaque white background, so transparent pixels come out white in the
 * returned ARGB_8888 copy.
 */
package com.zaltalor.label.main.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object ZaltalorPrinterHelper {

    fun Bitmap.toWhiteBackground(): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        val pImage = this.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(pImage)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(this, 0f, 0f, paint)
        // The receiver bitmap is recycled after drawing, so callers must use only the returned
        // copy.
        if (!isRecycled) {
            recycle()
        }
        return pImage
    }
}
