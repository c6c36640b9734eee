/*
 * Decodes device replies into a PrinterStatus or a map of info keys to bytes.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

interface ConvertFactory {
    fun queryStatusConverter(byteArray: ByteArray): PrinterStatus
    fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray>
}
