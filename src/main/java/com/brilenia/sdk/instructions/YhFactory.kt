/*
 * Builds the YHB series commands behind the shared factory interface. Pictures become ESC/POS
 * bit-image bands. Paper start is ESC @, while paper end, paper continue and walk paper all send
 * GS FF. Both status queries send DLE EOT 1, and replies are read by the convert factory.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.instructions.Instructions.EmptyInstructions
import com.brilenia.sdk.instructions.Instructions.ShortInstructions
import com.brilenia.sdk.result.PrinterStatus

/**
 * ESC/POS commands of the YHB series. generatePicData takes the 24-dot column bands built by
 * YhBLEAdapter.combineToByte (3 bytes per column, top 8 dots first) and prints each band with
 * ESC * 33. Settings the series does not have give EmptyInstructions.
 */
class YhFactory(
    override val valueFactory: ValueFactory = BrileniaValueFactory(),
    override val convertFactory: ConvertFactory = YhConvertFactory()
) : InstructionsFactory {

    /**
     * Only whole bands are sent: a height of 50 gives 2 bands and drops the last 2 rows. Each band
     * is 3 * w bytes, so for w 384 the second band is bytes 1152 to 2303.
     */
    override fun generatePicData(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions> {
        val bandSize = w * 3
        // Line spacing of 24 dots makes consecutive bands meet with no gap; ESC 2 at the end
        // restores the default spacing.
        val list = mutableListOf<Instructions>(ShortInstructions(byteArrayOf(0x1B, 0x33, 24)))
        for (band in 0 until h / 24) {
            val data = grayByteArray.copyOfRange(band * bandSize, (band + 1) * bandSize)
            // The width is split into low and high bytes (384 gives 0x80, 0x01); the trailing line
            // feed moves the paper to the next band.
            list += ShortInstructions(byteArrayOf(0x1B, 0x2A, 33, (w % 256).toByte(), (w / 256).toByte()) + data + 0x0A.toByte())
        }
        list += ShortInstructions(byteArrayOf(0x1B, 0x32))
        return list
    }

    override fun generatePaperStart(): Instructions = ShortInstructions(byteArrayOf(0x1B, 0x40))
    override fun generatePaperEnd(): Instructions = ShortInstructions(byteArrayOf(0x1D, 0x0C))
    override fun generatePaperContinue(): Instructions = ShortInstructions(byteArrayOf(0x1D, 0x0C))
    override fun generatePaperType(valueBean: ValueFactoryBean): Instructions = EmptyInstructions
    override fun generateConcentration(value: Byte): Instructions = EmptyInstructions
    override fun generateShutDown(value: Byte): Instructions = EmptyInstructions
    override fun generateStatus(statusArray: ByteArray): PrinterStatus = convertFactory.queryStatusConverter(statusArray)
    override fun generateWalkPaper(): Instructions = ShortInstructions(byteArrayOf(0x1D, 0x0C))
    override fun generateQuery(): Instructions = ShortInstructions(byteArrayOf(0x10, 0x04, 0x01))
    override fun generateCheckPrinterStatus(): Instructions = ShortInstructions(byteArrayOf(0x10, 0x04, 0x01))
    /**
     * This series has no test commands, so printUpdateTest and updateFrontTest hand over an empty
     * byte array.
     */
    override fun generatePicTest(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions.TestInstructions> = emptyList()
    override fun generateFontTest(w: Int, h: Int, fontByteArray: ByteArray): List<Instructions.TestInstructions> = emptyList()
    override fun generateQueryLabelInfo(): Instructions = EmptyInstructions
}
