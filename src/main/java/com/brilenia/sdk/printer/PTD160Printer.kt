package com.brilenia.sdk.printer

import android.graphics.Bitmap
import com.brilenia.sdk.instructions.PTD160BFactory
import com.brilenia.sdk.instructions.TSPLInstructionBuilder
import com.brilenia.sdk.manager.DirectionType
import com.brilenia.sdk.manager.IZaltalorSdkManager
import com.brilenia.sdk.manager.LabelType
import com.brilenia.sdk.manager.ResponseType

/**
 * The PT-D160, a TSPL label printer. Settings are kept and sent with every label, so that each
 * label goes out as one write: SET RESPONSE, SIZE, GAP/BLINE, SPEED, DENSITY, DIRECTION, CLS,
 * BITMAP and PRINT 1.
 */
class PTD160Printer(manager: IZaltalorSdkManager) : BaseLabelPrinter(manager) {

    // Label size in mm
    private var width = 0
    private var height = 0
    private var speed: Int? = null
    private var density: Int? = null
    private var labelType: LabelType? = null
    private var direction: DirectionType = DirectionType.Normal
    private var response: ResponseType? = null
    private var responseTag: String? = null

    /**
     * Clears the buffer, asks for the status (answered with two bytes) and sets silent mode.
     */
    override fun checkStatus() = manager.send(PTD160BFactory().generateCheckPrinterStatus().getInstructions())

    override fun setSpeed(speed: Int) {
        this.speed = speed
    }

    override fun setDensity(density: Int) {
        this.density = density
    }

    override fun setLabelType(labelType: LabelType) {
        this.labelType = labelType
    }

    override fun setDirection(direction: DirectionType) {
        this.direction = direction
    }

    override fun setLabelSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun setResponse(tag: String?, type: ResponseType) {
        responseTag = tag
        response = type
    }

    override fun printBitmap(bitmapList: List<Bitmap>, mode: Int) = printBitmap(width, height, bitmapList, mode)

    /**
     * One label per bitmap on a w x h mm label; mode 0 overwrites, 1 ORs the image.
     */
    override fun printBitmap(w: Int, h: Int, bitmapList: List<Bitmap>, mode: Int) {
        bitmapList.forEach { bitmap ->
            val builder = TSPLInstructionBuilder()
            response?.let { builder.addResponse(responseTag, it.value) }
            builder.addSize(w, h)
            when (val type = labelType) {
                is LabelType.Label -> builder.addGap(type.gap, type.offset)
                is LabelType.BlackMark -> builder.addBline(type.blackHeight, type.offset)
                LabelType.Continuous -> builder.addGap(0, 0)
                LabelType.HoleMark, null -> Unit
            }
            speed?.let { builder.addSpeed(it) }
            density?.let { builder.addDensity(it) }
            when (direction) {
                DirectionType.Normal -> builder.addDirection(0, 0)
                DirectionType.RotateVertical -> builder.addDirection(1, 0)
                DirectionType.RotateHorizontal -> builder.addDirection(0, 1)
                DirectionType.RotateAll -> builder.addDirection(1, 1)
            }
            val widthBytes = (bitmap.width + 7) / 8
            builder.addCLS()
                .addBitmap(0, 0, widthBytes, bitmap.height, toBits(bitmap, widthBytes), mode)
                .addPrint(1, null)
            manager.send(builder.build())
        }
    }

    /**
     * One bit per dot, rows padded to whole bytes, first dot in the high bit; 1 is white (no ink),
     * so transparent and light pixels stay 1.
     */
    private fun toBits(bitmap: Bitmap, widthBytes: Int): ByteArray {
        val w = bitmap.width
        val pixels = IntArray(w * bitmap.height)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, bitmap.height)
        val bytes = ByteArray(widthBytes * bitmap.height) { 0xFF.toByte() }
        pixels.forEachIndexed { i, pixel ->
            if ((pixel ushr 24) >= 128 && (pixel and 0xff) < 128) {
                val index = (i / w) * widthBytes + (i % w) / 8
                bytes[index] = (bytes[index].toInt() and (0x80 ushr (i % w % 8)).inv()).toByte()
            }
        }
        return bytes
    }
}
