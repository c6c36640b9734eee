/*
 * One scan result: SSID as name, BSSID as address, plus the capabilities string.
 */
package com.brilenia.sdk

data class WifiDevice(
    val name: String,
    val address: String,
    val capabilities: String
)
