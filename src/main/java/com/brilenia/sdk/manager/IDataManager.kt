/*
 * Callbacks through which a manager reports scanning, connection state and received bytes.
 */
package com.brilenia.sdk.manager

import com.brilenia.sdk.BlueToothBean

interface IDataManager {
    fun foundDevices(bean: BlueToothBean)
    fun stopScan()
    fun connected()
    fun disconnected()
    fun receivedData(byteArray: ByteArray)
    fun connectFailed()
    fun startScan()
}
