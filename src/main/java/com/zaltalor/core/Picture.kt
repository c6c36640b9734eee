/*
 * Bitmap helpers for a cached JPEG round trip, black-and-white thresholding and width-based
 * scaling. saveBitmapToCache returns a file URI string that fromFileUri accepts.
 */
package com.zaltalor.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URI

object Picture {

    const val prefix = "tempBitmap"

    fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        // createTempFile adds a unique part to the name, so repeated saves never overwrite each
        // other. Nothing here deletes the files.
        val file = File.createTempFile(prefix, ".jpg", context.cacheDir)
        BufferedOutputStream(FileOutputStream(file)).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
        // The file: URI form is what fromFileUri parses back through URI.
        return file.toURI().toString()
    }

    fun fromFileUri(uri: String): Bitmap {
        val file = File(URI(uri))
        FileInputStream(file).use {
            return BitmapFactory.decodeStream(it)
        }
    }

    fun generateGreyBitmap(bitmap: Bitmap, threshold: Int): Bitmap {
        val W = bitmap.width
        val H = bitmap.height
        // Copying to a mutable ARGB_8888 bitmap lets setPixels work and leaves the input
        // unchanged.
        val grayBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(W * H)
        grayBitmap.getPixels(pixels, 0, W, 0, 0, W, H)
        for (i in pixels.indices) {
            val color = pixels[i]
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            val a = Color.alpha(color)
            val gray: Int
            // For example, r=200, g=100, b=50 gives 60+59+5.5=124.5, which turns black at
            // threshold 128. Alpha is kept as it was.
            val luminance = 0.3 * r + 0.59 * g + 0.11 * b
            gray = if (luminance >= threshold) {
                255
            } else {
                0
            }
            pixels[i] = Color.argb(a, gray, gray, gray)
        }
        grayBitmap.setPixels(pixels, 0, W, 0, 0, W, H)
        return grayBitmap
    }

    fun scaleBitmap(bitmap: Bitmap, targetWidth: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // For example, 400x300 scaled to targetWidth 200 gives ratio 0.5 and an output of 200x150.
        val ratio: Float = targetWidth.toFloat() / width
        //缩放matrix
        val matrix = Matrix()
        matrix.postScale(ratio, ratio)
        //创建新的图片
        val resizedBitmap: Bitmap
        // At ratio 1 the same instance is returned, not a copy. The true argument enables
        // filtering when resampling.
        resizedBitmap = if (ratio == 1f) bitmap else Bitmap.createBitmap(
            bitmap, 0, 0, width, height, matrix, true
        )
        return resizedBitmap
    }
}
