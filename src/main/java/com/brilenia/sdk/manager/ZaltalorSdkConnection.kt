/*
 * Closed set of printer transport targets: Wi-Fi by IP address and port, or an Android Bluetooth
 * or USB device object.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice

sealed interface ZaltalorSdkConnection {
    data class WifiConnectionZaltalor(val ip: String, val port: Int): ZaltalorSdkConnection
    data class BluetoothConnectionZaltalor(val bluetoothDevice: BluetoothDevice): ZaltalorSdkConnection
    data class UsbConnectionZaltalor(val device: UsbDevice) : ZaltalorSdkConnection
}
