package com.brilenia.sdk

import android.bluetooth.BluetoothDevice

/**
 * A printer seen by a scan or chosen for a connection. status: 1 = connected, 2 = scanned, 0 = disconnected.
 */
data class BlueToothBean(val bluetoothDevice: BluetoothDevice?, val info: DeviceInfo, var status: Int)
