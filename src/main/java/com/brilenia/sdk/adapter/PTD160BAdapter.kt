/*
 * Drives a printer through PTD160BFactory over the SPP adapter base. Paper type and label size are
 * only stored on the factory. Concentration, speed and response settings are sent at once as
 * instructions. Bitmaps are reduced to one bit per pixel, turned into picture data by
 * generatePicData on the base's factory, and sent with sendLargeData. printPicture leaves the copy
 * count to the factory's printNum, while printMultiPicture repeats the sends itself with printNum
 * set to 1.
 */
package com.brilenia.sdk.adapter

import android.graphics.Bitmap
import com.brilenia.sdk.PrinterSettingType
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.PTD160BFactory
import com.brilenia.sdk.instructions.TSLPInstruction
import com.brilenia.sdk.toByteList

/**
 * <p> POS Print 打印 </p>
 */
internal class PTD160BAdapter(private val ptd160bFactory: PTD160BFactory) : CustomSppAdapter(ptd160bFactory) {

    /**
     * PaperType only changes the factory's mode and sends nothing. Concentration and PrintSpeed
     * each send one generated instruction at once. Any other setting type is ignored.
     */
    override fun setPrinterProperty(type: PrinterSettingType, value: Byte) {
        when {
            type is PrinterSettingType.PaperType -> {
                ptd160bFactory.mode = type
                return
            }
            type is PrinterSettingType.Concentration -> sendInstructions(ptd160bFactory.generateConcentration(value))
            type is PrinterSettingType.PrintSpeed -> sendInstructions(ptd160bFactory.generateSpeed(value))
        }
    }

    /**
     * Sends nothing; the size is only stored on the factory.
     */
    override fun setLabelSize(width: Int, height: Int) {
        ptd160bFactory.labelWidth = width
        ptd160bFactory.labelHeight = height
    }

    override fun setResponse(tag: String?, status: PrinterResponseSetting) {
        val instruction = TSLPInstruction(null)
        if (tag != null && tag.isNotEmpty()) {
            instruction.commands.append("SET RESPONSE \"$tag\",${status.value}")
        }
        // The untagged command is appended in every case, so a non-empty tag puts two SET RESPONSE
        // commands into the same instruction.
        instruction.commands.append("SET RESPONSE ${status.value}")
        sendInstructions(instruction)
    }

    /**
     * 合并数据，返回分离后的字节数组集合
     */
    override fun combineToByte(pixels: IntArray, width: Int, height: Int): ByteArray {
        // Packs eight pixels per byte, first pixel in the highest bit; a pixel whose low byte is
        // nonzero becomes 1. Low bytes FF,0,0,0,0,0,0,FF give 0x81.
        val list = ArrayList<Byte>()
        val unit = 8
        val length = pixels.size
        var bit = 0
        var i = 0
        var j = 0
        while (i < length) {
            val pixel = pixels[i]
            i++
            j++
            val color = pixel and 0xff
            // 二值化处理
            if (color > 0)
                bit = bit or 0x01
            // A byte is emitted only on every eighth pixel, so a trailing partial group is
            // dropped; 20 pixels give 2 bytes.
            if (j % unit == 0) {
                list.add(bit.toByte())
                bit = 0
            } else
                bit = bit shl 1
        }
        return list.toByteArray()
    }

    override fun printPicture(
        bitmap: Bitmap,
        copyNum: Int,
        transformation: (List<Instructions>) -> List<Instructions>,
    ): Boolean {
        this.copyNum = copyNum
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = combineToByte(pixels, width, height)
        // The copy count goes to the factory in one send rather than being repeated here.
        ptd160bFactory.printNum = copyNum
        val list = factory.generatePicData(width, height, bytes)
        return sendLargeData(list.toByteList().toByteArray())
    }

    override fun printMultiPicture(
        bitmapList: List<Bitmap>,
        copyNum: Int,
        transformation: (List<Instructions>) -> List<Instructions>,
    ): Boolean {
        this.copyNum = copyNum
        // The whole list is sent copyNum times, one bitmap per send. The first failed send returns
        // false at once, and a copyNum of 0 sends nothing and returns true.
        for (i in 0..<copyNum) {
            for (bitmap in bitmapList) {
                val width = bitmap.width
                val height = bitmap.height
                val pixels = IntArray(width * height)
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                val bytes = combineToByte(pixels, width, height)
                ptd160bFactory.printNum = 1
                val list = factory.generatePicData(width, height, bytes)
                if (!sendLargeData(list.toByteList().toByteArray()))
                    return false
            }
        }
        return true
    }
}
