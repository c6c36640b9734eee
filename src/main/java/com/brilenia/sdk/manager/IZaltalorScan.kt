/*
 * The manager calls startScan and stopScan itself, and foundDevice once per scan result.
 */
package com.brilenia.sdk.manager

interface IZaltalorScan {
    fun startScan()

    fun foundDevice(device: ZaltalorSdkConnection)

    fun stopScan()
}
