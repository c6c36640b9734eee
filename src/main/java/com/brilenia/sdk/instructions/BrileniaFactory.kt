/*
 * Builds the Brilenia printer's outgoing instructions and decodes its replies. Image and test
 * methods pack the dimensions into high and low bytes next to the payload. Setting methods wrap a
 * value in a ShortInstructions behind a fixed pair of leading bytes. generateStatus sends incoming
 * bytes either to the status converter or, for tagged info replies, through the info converter and
 * then valueFactory to renumber the keys.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.Instructions.EmptyInstructions
import com.brilenia.sdk.instructions.Instructions.PrepareInstructions
import com.brilenia.sdk.instructions.Instructions.PrintInstructions
import com.brilenia.sdk.instructions.Instructions.ShortInstructions
import com.brilenia.sdk.instructions.Instructions.TestInstructions
import com.brilenia.sdk.instructions.ValueFactoryBean.Result
import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toInt

class BrileniaFactory : InstructionsFactory {
    /**
     * Both getters build a new instance on every access, so nothing is shared between calls.
     */
    override val valueFactory: ValueFactory
        get() = BrileniaValueFactory()
    override val convertFactory: ConvertFactory
        get() = BrileniaConvertFactory()

    override fun generatePicTest(
        w: Int,
        h: Int,
        grayByteArray: ByteArray
    ): List<TestInstructions> {
        // Width is rounded up to whole groups of eight: w = 385 gives 49, which splits into high 0
        // and low 49. Height stays as given: h = 300 gives high 1 and low 44.
        val width: Int = (w + 7) / 8
        val widthHigh = (width / 256).toByte()
        val widthLow = (width % 256).toByte()
        val heightHigh = (h / 256).toByte()
        val heightLow = (h % 256).toByte()

        return arrayListOf(
            TestInstructions(
                nL = widthLow,
                nH = widthHigh,
                nyL = heightLow,
                nyH = heightHigh,
                test = grayByteArray,
            )
        )
    }

    override fun generateFontTest(
        w: Int, h: Int, fontByteArray: ByteArray
    ): List<TestInstructions> {
        // Unlike the picture path, w is split as given, with no rounding to groups of eight.
        val dh = (w / 256).toByte()
        val dL: Byte = (w % 256).toByte()
        val xh = (h / 256).toByte()
        val xL: Byte = (h % 256).toByte()
        return arrayListOf(
            TestInstructions(
                K = 0x31.toByte(),
                nL = dL,
                nH = dh,
                nyL = xL,
                nyH = xh,
                test = fontByteArray
            )
        )
    }

    override fun generateStatus(statusArray: ByteArray): PrinterStatus {
        LogUtil.i("从蓝牙收到数据 ${statusArray.map { it.toString(16) }}")
        // Replies of four bytes or fewer, including an empty one, go to the status converter.
        // Longer replies count as info only when they start with 0x5F.
        return if (statusArray.size <= 4) {
            convertFactory.queryStatusConverter(statusArray)
        } else {
            when (statusArray[0]) {
                0x5F.toByte() -> {
                    var tmpKey: Int
                    val tmpMap = convertFactory.queryInfoConverter(statusArray)
                    val result = HashMap<Int, ByteArray>()
                    for (each in tmpMap) {
                        // Wire keys are renumbered through queryInfoType. With the default values
                        // a key of 4 becomes 2, and a key it does not recognise becomes -1.
                        tmpKey = valueFactory.queryInfoType(each.key)
                        result[tmpKey] = each.value
                    }
                    PrinterStatus.PrinterInfo(result)
                }
                else -> {
                    PrinterStatus.UnKnow(statusArray.toInt())
                }
            }
        }
    }

    override fun generatePicData(w: Int, h: Int, grayByteArray: ByteArray): List<Instructions> {
        val temp = ArrayList<Instructions>()
        // Uses the same header packing as generatePicTest, but wraps the image in
        // PrintInstructions.
        val width: Int = (w + 7) / 8
        val widthHigh = (width / 256).toByte()
        val widthLow = (width % 256).toByte()
        val heightHigh = (h / 256).toByte()
        val heightLow = (h % 256).toByte()
        temp.add(
            PrintInstructions(
                nL = widthLow,
                nH = widthHigh,
                nyL = heightLow,
                nyH = heightHigh,
                image = grayByteArray,
            )
        )
        return temp
    }

    override fun generatePaperStart(): Instructions {
        // Start, end and continue differ only in paperPrePrint: 0, 1 and 2.
        return PrepareInstructions(paperPrePrint = 0)
    }

    override fun generatePaperEnd(): Instructions {
        return PrepareInstructions(paperPrePrint = 1)
    }

    override fun generatePaperContinue(): Instructions {
        return PrepareInstructions(paperPrePrint = 2)
    }

    override fun generatePaperType(valueBean: ValueFactoryBean): Instructions {
        // Only a Result bean, such as the one BrileniaValueFactory.paperTypeValue returns, yields
        // a paper-type command; any other bean gives EmptyInstructions.
        return if (valueBean is Result)
            ShortInstructions(0x08, 0x34, valueBean.value)
        else {
            LogUtil.i("")
            EmptyInstructions
        }
    }

    override fun generateConcentration(value: Byte): Instructions {
        return ShortInstructions(0x08, 0x32, value)
    }

    override fun generateShutDown(value: Byte): Instructions {
        return ShortInstructions(0x08, 0x33, value)
    }

    override fun generateQueryLabelInfo(): Instructions {
        // This method and the three below it each return a ShortInstructions built from its
        // defaults, with no arguments.
        return ShortInstructions()
    }

    override fun generateWalkPaper(): Instructions {
        return ShortInstructions()
    }

    override fun generateQuery(): Instructions {
        return ShortInstructions()
    }

    override fun generateCheckPrinterStatus(): Instructions {
        return ShortInstructions()
    }
}
