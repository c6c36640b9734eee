/*
 * Listener that receives each batch of Wi-Fi scan results as WifiDevice values.
 */
package com.brilenia.sdk

interface WifiAdapterCallback {
    /**
     * 发现新设备
     */
    fun foundDevice(wifiP2pDevice: List<WifiDevice>)

}
