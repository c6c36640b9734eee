/*
 * Saves a Bitmap as a JPEG at quality 100 into the public Downloads directory, under the given
 * file name.
 */
package com.zaltalor.label.common.utils

import android.graphics.Bitmap
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object FileKtHelper {

    fun savePicToCache(bitmap: Bitmap, name: String) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        var file = File(dir, name)
        if (!file.exists()) {
            file.createNewFile()
        }
        // FileOutputStream truncates an existing file, and use closes the streams even if
        // compression throws.
        BufferedOutputStream(FileOutputStream(file)).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
    }
}
