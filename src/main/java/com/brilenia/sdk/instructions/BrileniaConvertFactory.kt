/*
 * Turns raw Brilenia printer replies into results: queryInfoConverter splits a tagged reply into
 * key-to-bytes pairs, and queryStatusConverter maps a short reply, read as one integer, onto a
 * PrinterStatus. Neither method keeps state between calls.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toInt

class BrileniaConvertFactory : ConvertFactory {
    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> {
        val length = byteArray.size
        val tmp = ArrayList<Byte>()
        var key = 0
        val result = HashMap<Int, ByteArray>()
        var i = 0
        // 0x5F is followed by a two-byte key, 0xF5 closes the value collected for that key
        while (i < length) {
            when (byteArray[i]) {
                0x5F.toByte() -> {
                    // The key is big-endian across the two bytes after the marker, masked so they
                    // are not sign-extended: 0x01 0x02 gives 1*256+2 = 258. Bytes collected before
                    // any marker are stored under key 0.
                    key = (byteArray[i + 1].toInt() and 0xff) * 256 + (byteArray[i + 2].toInt() and 0xff)
                    i += 3
                }
                0xF5.toByte() -> {
                    // A repeated key overwrites the earlier value; 5F 00 04 41 42 F5 yields 4 ->
                    // [0x41, 0x42].
                    result[key] = tmp.toByteArray()
                    tmp.clear()
                    i++
                }
                else -> {
                    tmp.add(byteArray[i])
                    i++
                }
            }
        }
        return result
    }

    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus {
        // Codes missing from the table are kept in UnKnow with their integer value; both 0x50 and
        // 0x084202 give PaperLeak.
        return when (val status = byteArray.toInt()) {
            0x084200 -> PrinterStatus.PrintWaitStatus
            0x084201 -> PrinterStatus.PrintStartStatus
            0x084202 -> PrinterStatus.PaperLeak
            0x084203 -> PrinterStatus.PaperReady
            0x084204 -> PrinterStatus.PrintPaperCorrect
            0x084205 -> PrinterStatus.PrintPaperError
            0x084206 -> PrinterStatus.SystemUpdateComplete
            0x084207 -> PrinterStatus.PrintOverHeated
            0x084208 -> PrinterStatus.PrintColdDown
            0x50 -> PrinterStatus.PaperLeak
            0x40 -> PrinterStatus.LowPowerOrHot
            0x18 -> PrinterStatus.SuccessStatus
            0x10 -> PrinterStatus.SystemUpdate.Continue
            0x54 -> PrinterStatus.SystemUpdate.ReStart
            0x94 -> PrinterStatus.SystemUpdate.Retry
            else -> PrinterStatus.UnKnow(status)
        }
    }
}
