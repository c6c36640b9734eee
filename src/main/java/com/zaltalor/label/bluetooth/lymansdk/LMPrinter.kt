package com.zaltalor.label.bluetooth.lymansdk

import android.content.Context
import android.graphics.Bitmap
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.PrinterManager
import com.brilenia.sdk.PrinterSettingType
import com.zaltalor.label.main.bean.DeviceDetailBean

/**
 * Shared printer of the PrinterManager stack (used by LPBTService); the same role as Printer for
 * the IZaltalorSdkManager stack.
 */
class LMPrinter private constructor() {

    @JvmField
    val printerManager = PrinterManager()

    @JvmField
    var sdkType: PrinterManager.SDKType? = null

    @JvmField
    var currentDeviceBean: DeviceDetailBean? = null

    // Dots per mm
    var printerResolving = Printer.printerResolution

    private var bean: BlueToothBean? = null

    fun init(context: Context, manager: PrinterManager) = manager.initSDK(context)

    /**
     * A device whose SDK type is not known is reported as a connect error.
     */
    fun connect(context: Context, bean: BlueToothBean, type: PrinterManager.SDKType?) {
        if (type == null) {
            printerManager.connectListener?.connectError("unknown printer type")
            return
        }
        this.bean = bean
        printerManager.connect(context, bean, type)
    }

    fun isConnectingDevice(): Boolean = bean?.status == 1

    fun disconnect() = printerManager.disconnect()

    fun updateSystem(byteArray: ByteArray) = printerManager.updateSystem(byteArray)

    fun setPrinterNongdu(value: Byte) = printerManager.setPrinterProperty(PrinterSettingType.Concentration, value)

    /**
     * Prints num copies of the picture on a width x height mm label.
     */
    fun printPictures(bitmap: Bitmap, num: Int, width: Int, height: Int): Boolean {
        printerManager.setLabelSize(width, height)
        return printerManager.printPicture(bitmap, num)
    }

    companion object {
        private val printer by lazy { LMPrinter() }

        @JvmStatic
        fun getInstance() = printer
    }
}
