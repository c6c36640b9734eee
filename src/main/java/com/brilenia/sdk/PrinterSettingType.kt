/*
 * Describes printer settings as a closed set: paper types, two of which carry their own
 * measurements, plus concentration, print speed and shutdown.
 */
package com.brilenia.sdk

sealed class PrinterSettingType {
    sealed class PaperType : PrinterSettingType() {
        data class Label(val gap: Int, val offset: Int) : PaperType()

        data class BlackMark(val blackHeight: Int, val offset: Int) : PaperType()

        object Continuous : PaperType()

        object HoleMark : PaperType()
    }

    object Concentration : PrinterSettingType()

    object PrintSpeed : PrinterSettingType()

    object ShutDown : PrinterSettingType()
}
