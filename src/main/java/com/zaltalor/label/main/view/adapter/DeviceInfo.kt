/*
 * Holds one scanned Bluetooth device with its name, address and picture URL.
 */
package com.zaltalor.label.main.view.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

@SuppressLint("MissingPermission")
data class DeviceInfo(
    val picUrl : String,
    val name: String?,
    val bleAddress: String,
    val device: BluetoothDevice,
)
