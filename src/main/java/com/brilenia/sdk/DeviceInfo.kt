package com.brilenia.sdk

/**
 * Name, address and signal strength of a device found by a scan; classic discovery reports rssi as a Short.
 */
data class DeviceInfo(val name: String?, val address: String, val rssi: Int) {
    constructor(name: String?, address: String, rssi: Short) : this(name, address, rssi.toInt())
}
