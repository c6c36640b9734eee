/*
 * Fronts the printer SDK with one object that keeps two adapters. A fixed SPP adapter handles
 * Bluetooth setup, scanning, discovery and permission callbacks. A per-connection adapter is built
 * in connect according to the chosen SDKType. Every print, command, setting and update call is
 * forwarded to the connected adapter, and does nothing, returns false or reads 0 while none
 * exists. Listeners are held here and copied onto each new adapter, so connect must come before
 * tuning packSize or delayTime, which live only on the connected adapter's manager.
 */
package com.brilenia.sdk

import android.content.Context
import android.graphics.Bitmap
import com.brilenia.sdk.adapter.BaseBlueToothAdapter
import com.brilenia.sdk.adapter.BlueToothCallback
import com.brilenia.sdk.adapter.CustomSppAdapter
import com.brilenia.sdk.adapter.PTD160BAdapter
import com.brilenia.sdk.adapter.PrinterResponseSetting
import com.brilenia.sdk.adapter.YhBLEAdapter
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.BrileniaFactory
import com.brilenia.sdk.instructions.PTD160BFactory
import com.brilenia.sdk.instructions.YhFactory

class PrinterManager {
    /**
     * Scanning always uses this SPP adapter with BrileniaFactory, whatever SDKType is later chosen.
     */
    private val scanAdapter: BaseBlueToothAdapter = CustomSppAdapter(BrileniaFactory())
    /**
     * Null until the first connect and replaced by a new adapter on each later connect; disconnect
     * and release never set it back to null.
     */
    private var connectedAdapter: BaseBlueToothAdapter? = null

    /**
     * Stored only on the scan adapter, so discovery results come from scanAdapter whichever
     * adapter is connected.
     */
    var foundListener: BlueToothCallback.FoundCallback?
        get() = scanAdapter.foundListener
        set(value) {
            scanAdapter.foundListener = value
        }

    /**
     * Kept here so connect can copy it onto each new adapter; the setter also pushes it onto the
     * adapter connected now.
     */
    var sendListener: BlueToothCallback.SendCallback? = null
        set(value) {
            field = value
            connectedAdapter?.sendListener = value
        }
    /**
     * Unlike sendListener, assigning this does not reach the current adapter; it is copied onto
     * both adapters only at the next connect.
     */
    var connectListener: BlueToothCallback.ConnectCallback? = null

    var permissionListener: BlueToothCallback.PermissionCallback?
        get() = scanAdapter.permissionListener
        set(value) {
            scanAdapter.permissionListener = value
        }

    /**
     * Reads 0 and drops writes while no adapter is connected, so a value set before connect is
     * lost; set it after connecting.
     */
    var packSize: Int
        get() = connectedAdapter?.baseManager?.packSize ?: 0
        set(value) {
            connectedAdapter?.baseManager?.packSize = value
        }

    /**
     * Follows the same rules as packSize: it reads 0 when unconnected, and writes reach only the
     * current adapter's manager.
     */
    var delayTime: Long
        get() = connectedAdapter?.baseManager?.delayTime ?: 0L
        set(value) {
            connectedAdapter?.baseManager?.delayTime = value
        }

    val isScanning: Boolean
        get() = scanAdapter.isScanning()

    fun initSDK(context: Context) {
        scanAdapter.initBlueTooth(context)
    }

    @Throws(Exception::class)
    fun startScan(context: Context) {
        // A second call while a scan is running does not restart it; exceptions from the adapter
        // propagate to the caller.
        if (!scanAdapter.isScanning()) {
            scanAdapter.startScan(context)
        }
    }

    fun stopScan() {
        scanAdapter.stopScan()
    }

    /**
     * Set only by connect and left unchanged by disconnect and release, so it names the last type
     * connected rather than a live connection.
     */
    var currentSDKType: SDKType? = null
    /**
     * Returns false without printing when no adapter is connected; the default transformation
     * returns the instruction list unchanged.
     */
    fun printPicture(bitmap: Bitmap, copyNum: Int = 1, transformation: (List<Instructions>) -> List<Instructions> = { it }): Boolean {
        return connectedAdapter?.printPicture(bitmap, copyNum, transformation) ?: false
    }

    fun printMultiPicture(
        bitmapList: MutableList<Bitmap>,
        copyNum: Int,
        transformation: (List<Instructions>) -> List<Instructions>
    ): Boolean {
        return connectedAdapter?.printMultiPicture(bitmapList, copyNum, transformation) ?: false
    }

    fun printUpdateTest(bitmap: Bitmap) {
        connectedAdapter?.printUpdateTest(bitmap)
    }

    fun sendUpdateTest(bitmap: Bitmap) {
        connectedAdapter?.printUpdateTest(bitmap)
    }

    fun updateFontTest(byteArray: ByteArray) {
        connectedAdapter?.updateFrontTest(byteArray)
    }

    fun sendInstructions(instructions: Instructions) {
        // Converts the instruction object to raw bytes and sends them without a uuid, discarding
        // the adapter's result.
        connectedAdapter?.sendCommand(instructions.getInstructions())
    }

    fun sendCommand(byteArray: ByteArray, uuid: String? = null): Boolean {
        return connectedAdapter?.sendCommand(byteArray, uuid) ?: false
    }

    /**
     * Paper types carry their own parameters, so the property is sent with the default value 0.
     */
    fun setPaperType(type: PrinterSettingType.PaperType) {
        setPrinterProperty(type)
    }

    fun setPrinterProperty(type: PrinterSettingType, value: Byte = 0) {
        connectedAdapter?.setPrinterProperty(type, value)
    }

    fun setLabelSize(width: Int, height: Int) {
        connectedAdapter?.setLabelSize(width, height)
    }

    fun setResponse(tag: String?, status: PrinterResponseSetting) {
        connectedAdapter?.setResponse(tag, status)
    }

    fun walkPaper() {
        connectedAdapter?.walkPaper()
    }

    fun queryInfo() {
        connectedAdapter?.queryInfo()
    }

    fun updateSystem(byteArray: ByteArray) {
        connectedAdapter?.updateSystem(byteArray)
    }

    fun connect(context: Context, bean: BlueToothBean, type: SDKType) {
        // The previous adapter's connection is released before it is replaced.
        connectedAdapter?.releaseConnect()
        // Each call builds a fresh adapter with its matching instruction factory. For example,
        // connect(ctx, bean, SDKType.I5860) sets currentSDKType to I5860 and connects through
        // YhBLEAdapter with YhFactory.
        connectedAdapter = when (type) {
            SDKType.LML01 -> {
                currentSDKType = SDKType.LML01
                CustomSppAdapter(BrileniaFactory())
            }

            SDKType.I5860 -> {
                currentSDKType = SDKType.I5860
                YhBLEAdapter(YhFactory())
            }

            SDKType.PTD160B -> {
                currentSDKType = SDKType.PTD160B
                PTD160BAdapter(PTD160BFactory())
            }
        }
        // Listeners are assigned before initConnect and connect, so the adapter already holds them
        // when the connection steps run.
        connectedAdapter?.apply {
            sendListener = this@PrinterManager.sendListener
            connectListener = this@PrinterManager.connectListener
            initConnect()
            connect(context, bean)
        }
        // The scan adapter also receives the connect listener and the bean being connected.
        scanAdapter.connectListener = this@PrinterManager.connectListener
        scanAdapter.currentBean = bean
    }

    fun checkBlueTooth(): Boolean {
        return scanAdapter.checkBlueTooth()
    }

    fun checkPrinter() {
        connectedAdapter?.checkPrinter()
    }

    /**
     * Releases scanning on the scan adapter and the connection on the connected adapter, but keeps
     * the adapter reference and currentSDKType.
     */
    fun release(context: Context) {
        scanAdapter.releaseScan(context)
        connectedAdapter?.releaseConnect()
    }

    fun disconnect() {
        connectedAdapter?.disconnect()
    }

    /**
     * Chooses the adapter connect builds: LML01 uses the same SPP adapter type and factory as
     * scanning, I5860 the Yh BLE pair, and PTD160B its own pair.
     */
    enum class SDKType {
        LML01,
        I5860,
        PTD160B
    }
}
