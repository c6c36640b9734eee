/*
 * Turns scan, connect and print requests into calls on baseManager. startScan checks permissions
 * and Bluetooth before the scan, and connect runs the subclass's connect step on an IO coroutine.
 * walkPaper, printPicture and the other print calls ask the factory for Instructions, join their
 * bytes and pass them to the manager. Short commands go through sendData and pictures through
 * sendLargeData. Listeners receive connect and permission events, and pictures fit the label only
 * once setLabelSize has been given a positive width and height.
 */
package com.brilenia.sdk.adapter

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.PermissionNeed
import com.brilenia.sdk.PrinterSettingType
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.result.PrinterStatus
import com.brilenia.sdk.toByteList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Scanning, connection and printing over one data manager; the factory turns settings and
 * pictures into the model's commands, and subclasses supply the transport.
 */
abstract class BaseBlueToothAdapter(val factory: InstructionsFactory) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed connection coroutine from cancelling the scope, so later
     * connect calls can still launch; Dispatchers.IO keeps the blocking transport work off the
     * caller's thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Every send and close in this class goes through this manager; only subclasses may replace
     * it.
     */
    abstract var baseManager: BaseDataManager
        protected set

    var foundListener: BlueToothCallback.FoundCallback? = null
    var sendListener: BlueToothCallback.SendCallback? = null
    var connectListener: BlueToothCallback.ConnectCallback? = null
    var permissionListener: BlueToothCallback.PermissionCallback? = null
    /**
     * Set by connect before the connection starts, so it names the target even while connecting;
     * disconnected reports this bean with status 0.
     */
    var currentBean: BlueToothBean? = null

    protected var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Last copy count given to printPicture; after printMultiPicture it is 1, because each picture
     * there is sent as a single copy.
     */
    protected var copyNum = 1
    protected var systemUpdateChannel: Channel<PrinterStatus.SystemUpdate> = Channel()
    protected var systemUpdateJob: Job? = null

    // Label size in mm; pictures are scaled to it at 8 dots per mm before printing.
    private var labelWidth = 0
    private var labelHeight = 0

    abstract fun initBlueTooth(context: Context)
    abstract fun initScan(context: Context)
    abstract fun initConnect()
    abstract fun startRealScan(context: Context)
    abstract fun stopRealScan()
    abstract fun releaseRealScan(context: Context)
    abstract fun isScanning(): Boolean
    abstract fun updateSystem(array: ByteArray)
    protected abstract suspend fun connectToDevice(context: Context, bean: BlueToothBean)

    /**
     * Asks the permission listener for missing permissions, location or Bluetooth first; a missing
     * permission or location service is thrown as PermissionNeed.
     */
    @Throws(PermissionNeed::class)
    fun startScan(context: Context) {
        // With no permission listener set, both permission checks are skipped and only the
        // Bluetooth state is tested.
        permissionListener?.apply {
            if (!checkPermission()) {
                requestPermission()
                // Throwing ends startScan here, so neither the location check nor the scan runs
                // until a later call.
                throw PermissionNeed("Permission bluetooth need")
            }
            if (!checkLocation()) {
                requestLocationService()
                throw PermissionNeed("Location service need")
            }
        }
        // A switched-off or absent adapter only triggers requestBlueTooth and returns, with no
        // exception and no scan.
        if (!checkBlueTooth()) {
            permissionListener?.requestBlueTooth()
            return
        }
        startRealScan(context)
    }

    fun stopScan() = stopRealScan()

    /**
     * The scan is stopped before its resources are released.
     */
    fun releaseScan(context: Context) {
        stopRealScan()
        releaseRealScan(context)
    }

    /**
     * Without an adapter Bluetooth counts as off.
     */
    fun checkBlueTooth(): Boolean = bluetoothAdapter?.isEnabled ?: false

    /**
     * The connecting callback fires on the caller's thread; the connect step itself runs later on
     * Dispatchers.IO, and this method returns at once.
     */
    fun connect(context: Context, bean: BlueToothBean) {
        currentBean = bean
        connectListener?.connecting(bean)
        launch { connectToDevice(context, bean) }
    }

    /**
     * Unlike releaseConnect, this also marks currentBean disconnected and tells the listener.
     */
    fun disconnect() {
        baseManager.closed()
        disconnected()
    }

    fun releaseConnect() = baseManager.closed()

    /**
     * Nothing is reported when connect was never called.
     */
    protected fun disconnected() {
        currentBean?.let {
            it.status = 0
            connectListener?.disconnected(it)
        }
    }

    fun sendCommand(byteArray: ByteArray, uuid: String? = null): Boolean = baseManager.sendData(byteArray, uuid)

    /**
     * A command the model lacks arrives as zero bytes and is dropped here instead of sent; the
     * result of sendCommand is ignored.
     */
    protected fun sendInstructions(instructions: Instructions) {
        val bytes = instructions.getInstructions()
        if (bytes.isNotEmpty()) {
            sendCommand(bytes)
        }
    }

    protected fun sendLargeData(byteArray: ByteArray): Boolean = baseManager.sendLargeData(byteArray)

    fun walkPaper() = sendInstructions(factory.generateWalkPaper())

    fun queryInfo() = sendInstructions(factory.generateQuery())

    fun checkPrinter() = sendInstructions(factory.generateCheckPrinterStatus())

    /**
     * A paper type is first mapped by the value factory into the model's value and value is
     * ignored; print speed is only logged.
     */
    open fun setPrinterProperty(type: PrinterSettingType, value: Byte) {
        when (type) {
            is PrinterSettingType.PaperType ->
                sendInstructions(factory.generatePaperType(factory.valueFactory.paperTypeValue(type)))
            PrinterSettingType.Concentration -> sendInstructions(factory.generateConcentration(value))
            PrinterSettingType.ShutDown -> sendInstructions(factory.generateShutDown(value))
            PrinterSettingType.PrintSpeed -> LogUtil.i("print speed is not set on this model")
        }
    }

    /**
     * Nothing is sent here; picData reads these values at print time, and 0 or a negative value in
     * either one turns scaling off.
     */
    open fun setLabelSize(width: Int, height: Int) {
        labelWidth = width
        labelHeight = height
    }

    /**
     * The base class only logs; response modes take effect only where a subclass overrides this.
     */
    open fun setResponse(tag: String?, status: PrinterResponseSetting) {
        LogUtil.i("print response ${status.value} is not set on this model")
    }

    /**
     * Packs 8 pixels into each byte, first pixel in the high bit; a dark pixel is a 1.
     */
    open fun combineToByte(pixels: IntArray, width: Int, height: Int): ByteArray {
        // Rows are padded to whole bytes. Width 10 gives rowBytes 2, and pixel x 9 of row 1 sets
        // bit 0x80 ushr 1 = 0x40 in byte 1 * 2 + 1 = 3.
        val rowBytes = (width + 7) / 8
        val bytes = ByteArray(rowBytes * height)
        // A pixel is dark when its alpha is at least 128 and its low (blue) byte is below 128;
        // only that byte is read, which equals the grey level on grey pictures.
        pixels.forEachIndexed { i, pixel ->
            if ((pixel ushr 24) >= 128 && (pixel and 0xff) < 128) {
                val x = i % width
                val index = (i / width) * rowBytes + x / 8
                // Bits are ORed into a zeroed array, so light and transparent pixels stay 0.
                bytes[index] = (bytes[index].toInt() or (0x80 ushr (x % 8))).toByte()
            }
        }
        return bytes
    }

    /**
     * When the size already matches, the same bitmap is returned; filter false samples without
     * smoothing, so no grey edge pixels appear.
     */
    open fun scaleBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap =
        if (bitmap.width == targetWidth && bitmap.height == targetHeight) bitmap
        else Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)

    private fun picData(bitmap: Bitmap): List<Instructions> {
        // At 8 dots per mm a 40 x 30 mm label gives 320 x 240 dots; if either size is unset the
        // picture keeps its own size.
        val scaled = if (labelWidth > 0 && labelHeight > 0) scaleBitmap(bitmap, labelWidth * 8, labelHeight * 8)
        else scaleBitmap(bitmap, bitmap.width, bitmap.height)
        val pixels = IntArray(scaled.width * scaled.height)
        scaled.getPixels(pixels, 0, scaled.width, 0, 0, scaled.width, scaled.height)
        // The factory gets the size in dots and the bits from combineToByte, which a subclass may
        // override to pack them in another layout.
        return factory.generatePicData(scaled.width, scaled.height, combineToByte(pixels, scaled.width, scaled.height))
    }

    /**
     * Sends the picture copyNum times between paper start and paper end.
     */
    open fun printPicture(
        bitmap: Bitmap,
        copyNum: Int,
        transformation: (List<Instructions>) -> List<Instructions>,
    ): Boolean {
        this.copyNum = copyNum
        // The picture is converted once, and the same commands are reused for every copy.
        val data = picData(bitmap)
        val list = mutableListOf(factory.generatePaperStart())
        repeat(copyNum) {
            // For copyNum 3 the list is start, data, continue, data, continue, data, end; copyNum
            // 0 sends only start and end.
            if (it > 0) list += factory.generatePaperContinue()
            list += data
        }
        list += factory.generatePaperEnd()
        // transformation may rewrite the whole list, start and end included, before it is
        // flattened into one sendLargeData call.
        return sendLargeData(transformation(list).toByteList().toByteArray())
    }

    open fun printMultiPicture(
        bitmapList: List<Bitmap>,
        copyNum: Int,
        transformation: (List<Instructions>) -> List<Instructions>,
    ): Boolean {
        // The list is printed copyNum times in order, each picture as its own one-copy job that is
        // converted again; the first failed send stops the rest.
        for (i in 0 until copyNum) {
            for (bitmap in bitmapList) {
                if (!printPicture(bitmap, 1, transformation)) return false
            }
        }
        return true
    }

    /**
     * Unlike printPicture, the picture is neither scaled nor wrapped in paper start and end
     * commands.
     */
    fun printUpdateTest(bitmap: Bitmap) {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val list = factory.generatePicTest(bitmap.width, bitmap.height, combineToByte(pixels, bitmap.width, bitmap.height))
        sendLargeData(list.toByteList().toByteArray())
    }

    fun updateFrontTest(byteArray: ByteArray) {
        // The font data goes out as a single row whose width is its byte count.
        sendLargeData(factory.generateFontTest(byteArray.size, 1, byteArray).toByteList().toByteArray())
    }
}
