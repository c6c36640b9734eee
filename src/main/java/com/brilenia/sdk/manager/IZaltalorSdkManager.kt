/*
 * Contract for the SDK connection manager. Set the callbacks and call init first, then scan,
 * connect and send; release ends the link.
 */
package com.brilenia.sdk.manager

import android.content.Context

import kotlinx.coroutines.Deferred

interface IZaltalorSdkManager {

    var mScanCallback: IZaltalorScan?
    var mConnectCallback: IZaltalorConnect?
    var mDataCallback: IZaltalorData?

    fun init(context: Context)

    fun scan()

    fun stopScan()

    fun connect(sdkConnection: ZaltalorSdkConnection)

    fun disconnect()

    fun send(byteArray: ByteArray)

    /**
     * In BLEManagerIZaltalor this gives whether the write was handed to the stack.
     */
    fun sendAsync(byteArray: ByteArray): Deferred<Boolean>

    fun release()

}
