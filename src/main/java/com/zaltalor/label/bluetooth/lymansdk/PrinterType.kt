/*
 * Printer types init can build; TSPL is the only one.
 */
package com.zaltalor.label.bluetooth.lymansdk

sealed interface PrinterType {
    object TSPL : PrinterType
}
