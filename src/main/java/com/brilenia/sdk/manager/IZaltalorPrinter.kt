/*
 * Declares printer setup calls and printing a list of bitmaps at a given width, height and mode.
 */
package com.brilenia.sdk.manager

import android.graphics.Bitmap

interface IZaltalorPrinter {

    fun setSpeed(speed: Int)

    fun setLabelType(labelType: LabelType)

    fun setDensity(density: Int)

    fun printBitmap(w: Int, h: Int, bitmapList: List<Bitmap>, mode: Int)

}
