/*
 * Decodes replies whose status is a single byte of flags; info replies are not parsed and always
 * give an empty map.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

class PTD160BConvertFactory : ConvertFactory {
    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> {
        return mapOf()
    }

    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus {
        val status: Byte = byteArray[0]
        // bit 0: cover opened, bit 1: paper stuck, bit 2: out of paper
        return when {
            status.toInt() == 0 -> PrinterStatus.SuccessStatus
            status.toInt() and 0x01 != 0 -> PrinterStatus.CoverOpened
            status.toInt() and 0x02 != 0 -> PrinterStatus.PaperStuck
            status.toInt() and 0x04 != 0 -> PrinterStatus.PaperLeak
            else -> PrinterStatus.Empty
        }
    }
}
