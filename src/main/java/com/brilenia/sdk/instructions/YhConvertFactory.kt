/*
 * Decodes nothing: any reply gives an empty info map and PrinterStatus.Empty.
 */
package com.brilenia.sdk.instructions

import com.brilenia.sdk.result.PrinterStatus

class YhConvertFactory : ConvertFactory {
    override fun queryInfoConverter(byteArray: ByteArray): Map<Int, ByteArray> = emptyMap()
    override fun queryStatusConverter(byteArray: ByteArray): PrinterStatus = PrinterStatus.Empty
}
