/*
 * States published on Printer's connectionFlow, which starts as Disconnected.
 */
package com.zaltalor.label.bluetooth.lymansdk

sealed interface PrinterConnection {
    object Connected : PrinterConnection
    object Disconnected : PrinterConnection
    object ConnectFailure : PrinterConnection
}
