/*
 * Base of the label printer classes. Init, release, scan, connect and disconnect pass straight to
 * the manager given at construction. The callback setters store listeners on that manager, so
 * printers sharing one manager replace each other's callbacks. Subclasses supply status checks,
 * settings and bitmap printing.
 */
package com.brilenia.sdk.printer

import android.content.Context
import android.graphics.Bitmap
import com.brilenia.sdk.manager.DirectionType
import com.brilenia.sdk.manager.IZaltalorConnect
import com.brilenia.sdk.manager.IZaltalorData
import com.brilenia.sdk.manager.IZaltalorPrinter
import com.brilenia.sdk.manager.IZaltalorScan
import com.brilenia.sdk.manager.IZaltalorSdkManager
import com.brilenia.sdk.manager.ResponseType
import com.brilenia.sdk.manager.ZaltalorSdkConnection

/**
 * A label printer reached through one transport manager: scanning, connection and callbacks go
 * to the manager, and subclasses turn settings and pictures into the model's commands.
 */
abstract class BaseLabelPrinter(protected val manager: IZaltalorSdkManager) : IZaltalorPrinter {

    /**
     * This class holds no connection state of its own; each call returns whatever the manager
     * returns.
     */
    fun init(context: Context) = manager.init(context)

    fun release() = manager.release()

    fun setMConnectCallback(callback: IZaltalorConnect) {
        manager.mConnectCallback = callback
    }

    fun setMDataCallback(callback: IZaltalorData) {
        manager.mDataCallback = callback
    }

    fun setMScanCallback(callback: IZaltalorScan) {
        manager.mScanCallback = callback
    }

    fun scan() = manager.scan()

    fun stopScan() = manager.stopScan()

    fun connect(sdkConnection: ZaltalorSdkConnection) = manager.connect(sdkConnection)

    fun disconnect() = manager.disconnect()

    abstract fun checkStatus()

    abstract fun setDirection(direction: DirectionType)

    abstract fun setLabelSize(width: Int, height: Int)

    abstract fun setResponse(tag: String?, type: ResponseType)

    abstract fun printBitmap(bitmapList: List<Bitmap>, mode: Int)
}
