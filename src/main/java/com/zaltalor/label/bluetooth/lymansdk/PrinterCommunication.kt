/*
 * Transport choices passed to init: USB, WiFi, and the Bluetooth modes BLE and SPP.
 */
package com.zaltalor.label.bluetooth.lymansdk

sealed interface PrinterCommunication {
    sealed interface Bluetooth : PrinterCommunication {
        object BLE : Bluetooth
        object SPP : Bluetooth
    }

    object WIFI : PrinterCommunication
    object USB : PrinterCommunication
}
