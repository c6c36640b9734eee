/*
 * Response modes, each carrying the text that setResponse writes after SET RESPONSE.
 */
package com.brilenia.sdk.adapter

/**
 * <p> 打印机响应模式 </p>
 */
sealed class PrinterResponseSetting(val value: String) {
    object On : PrinterResponseSetting("ON")
    object Off : PrinterResponseSetting("OFF")
    object Batch : PrinterResponseSetting("BATCH")
}
