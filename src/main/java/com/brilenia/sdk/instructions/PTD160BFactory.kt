/*
 * Builds text printer commands for PTD160B and turns its replies into PrinterStatus values. Image
 * printing goes through TSLPPrintBuilder, which reads the mutable labelWidth, labelHeight,
 * printNum and mode fields when generatePicData runs, so callers set those fields first. A status
 * reply is either two bytes, which the convert factory decodes, or ASCII text of the form
 * "Res:{...}", which is parsed here. Apart from density, speed and a raw status-check byte
 * sequence, most generators return empty instructions.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.PrinterSettingType
import com.brilenia.sdk.result.PrinterStatus

class PTD160BFactory(
    override val valueFactory: ValueFactory = PTD160BValueFactory(),
    override val convertFactory: ConvertFactory = PTD160BConvertFactory()
) : InstructionsFactory {

    /**
     * Label size written into the SIZE command in millimetres; it stays 0 until the caller sets
     * it.
     */
    var labelWidth = 0
    var labelHeight = 0
    /**
     * Copy count that goes into the PRINT command.
     */
    var printNum = 1
    /**
     * Paper type that decides which gap or black-line command the preset sequence sends.
     */
    var mode: PrinterSettingType.PaperType = PrinterSettingType.PaperType.Continuous


    override fun generateStatus(statusArray: ByteArray): PrinterStatus {
        // A two-byte reply carries the status in its second byte, and the first byte is ignored.
        if (statusArray.size == 2) {
            //查询打印机状态
            return convertFactory.queryStatusConverter(byteArrayOf(statusArray[1]))
        } else if (statusArray.all { it >= 0 }) {
            //打印机信息
            val sb = StringBuilder()
            // When every byte is non-negative, each byte is read as one character code, so the
            // reply is handled as ASCII text.
            statusArray.forEach {
                if (it < 0 || it > 0xFFFF) {
                    throw IllegalArgumentException("Invalid Char code: $it")
                } else {
                    sb.append(it.toInt().toChar())
                }
            }
            // Example: "Res:{21,1}" becomes "21,1" and splits into ["21","1"]; at least two fields
            // are expected.
            if (sb.contains("Res:")) {
                val array = sb.toString().replace("Res:", "")
                    .replace("{", "")
                    .replace("}", "")
                    .split(",")
                val status = array[0]
                val status1 = array[1]
                // The first field must be hex, with an optional sign; anything else falls through
                // to Empty.
                if ("-?[0-9a-fA-F]+".toRegex().matches(status)) {
                    // Example: "21" gives 33, and the toByte calls below keep only the low 8 bits.
                    val value = status.toInt(radix = 16)
                    LogUtil.i("generateStatus $value")
                    // If the second field is non-zero or not a number, a success reading counts as
                    // finished straight away.
                    if (status1.toIntOrNull() != 0) {
                        if (convertFactory.queryStatusConverter(byteArrayOf(value.toByte())) == PrinterStatus.SuccessStatus) {
                            return PrinterStatus.PrintingStatus.Finished
                        }
                    }
                    return when {
                        // Bit 0x20 must be set before the value is mapped further: 33 has that
                        // bit, while 1 does not and returns Empty.
                        value and 32 != 0 -> {
                            val printerStatus =
                                convertFactory.queryStatusConverter(byteArrayOf(value.toByte()))
                            // Each converter result is mapped to its printing-status counterpart,
                            // and any other result gives EmptyStatus.
                            when (printerStatus) {
                                PrinterStatus.SuccessStatus -> PrinterStatus.PrintingStatus.Finished
                                PrinterStatus.CoverOpened -> PrinterStatus.PrintingStatus.CoverOpened
                                PrinterStatus.PaperStuck -> PrinterStatus.PrintingStatus.PaperStuck
                                PrinterStatus.PaperLeak -> PrinterStatus.PrintingStatus.PaperLeak
                                else -> PrinterStatus.EmptyStatus
                            }
                        }

                        else -> PrinterStatus.Empty
                    }
                }
            }
        }
        // Replies that are not two bytes and do not hold a parseable "Res:" text end up here.
        return PrinterStatus.Empty
    }

    /**
     * 转成字节数组后，每8个像素点对应一个byte
     * */
    override fun generatePicData(
        w: Int,
        h: Int,
        grayByteArray: ByteArray
    ): List<Instructions> {
        val bitmap = TSLPInstruction(grayByteArray)
        // Each byte packs 8 pixels, so a width of 384 gives 48 bytes; a width that is not a
        // multiple of 8 is truncated, so 385 also gives 48.
        val newWidth = w / 8
        val newHeight = h
        //指定起始位后打印位图
        bitmap.commands.append("BITMAP 0,0,$newWidth,$newHeight,0")
        // The commands go out in this order: SIZE, the paper mode line, DIRECTION, CLS, BITMAP,
        // then PRINT with the copy count.
        val build = TSLPPrintBuilder(labelWidth, labelHeight, printNum, mode)
        build.addPresetInstruction()
            .addInstruction(bitmap)
            .addInstruction(build.print)
        return build.buildInstruction()
    }

    /**
     * For this model, paper start, end, continue and type, shutdown, walk paper, query and label
     * info all send nothing.
     */
    override fun generatePaperStart(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generatePaperEnd(): Instructions = Instructions.EmptyInstructions
    override fun generatePaperContinue(): Instructions = Instructions.EmptyInstructions
    override fun generatePaperType(valueBean: ValueFactoryBean): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateConcentration(value: Byte): Instructions {
        val tspl = StringBuilder()
        // The byte is written as a decimal number, and because the data is null, getInstructions
        // ends the line.
        tspl.append("DENSITY $value")
        return TSLPInstruction(null).apply {
            commands.append(tspl.toString())
        }
    }

    /**
     * This method is not part of the interface, so setting the speed needs the concrete
     * PTD160BFactory type.
     */
    fun generateSpeed(value: Byte): Instructions {
        val tspl = StringBuilder()
        tspl.append("SPEED $value")
        return TSLPInstruction(null).apply {
            commands.append(tspl.toString())
        }
    }

    override fun generateShutDown(value: Byte): Instructions {
        return Instructions.EmptyInstructions
    }


    override fun generateWalkPaper(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateQuery(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateQueryLabelInfo(): Instructions {
        return Instructions.EmptyInstructions
    }

    override fun generateCheckPrinterStatus(): Instructions {
        // These are sent as raw bytes rather than a text command, so TSLPInstruction adds no line
        // ending.
        return Instructions.ShortInstructions(
            byteArrayOf(
                //清空缓冲区
                0x1B, 0x21,
                0x65, 0x78, 0x69, 0x74, 0x0d, 0x0a,
                //检查打印机的状态
                0x1b, 0x21, 0x3f,

                //静默打印方式
                0x1b, 0x21, 0x44
            )
        )
    }

    override fun generatePicTest(
        w: Int,
        h: Int,
        grayByteArray: ByteArray
    ): List<Instructions.TestInstructions> {
        // Test prints are not supported here and produce no instructions.
        return emptyList()
    }

    override fun generateFontTest(
        w: Int,
        h: Int,
        fontByteArray: ByteArray
    ): List<Instructions.TestInstructions> {
        return emptyList()
    }
}
