/*
 * Wraps a vendor label-printer SDK in one process-wide controller. init picks a transport manager
 * from the PrinterCommunication, builds the printer object for the PrinterType and wires three
 * callbacks into it. The other calls act through that object, so init has to run first; before it
 * they do nothing, except startScan, which shows a toast. Connection callbacks update the
 * connected and pending fields and publish to connectionFlow. Incoming bytes are parsed into
 * PrinterStatus values on receivedFlow, and scan callbacks are forwarded to scanFlow.
 */
package com.zaltalor.label.bluetooth.lymansdk

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.brilenia.sdk.manager.BLEManagerIZaltalor
import com.brilenia.sdk.manager.DirectionType
import com.brilenia.sdk.manager.IZaltalorConnect
import com.brilenia.sdk.manager.IZaltalorData
import com.brilenia.sdk.manager.IZaltalorScan
import com.brilenia.sdk.manager.IZaltalorSdkManager
import com.brilenia.sdk.manager.LabelType
import com.brilenia.sdk.manager.ZaltalorSdkConnection
import com.brilenia.sdk.manager.ResponseType
import com.brilenia.sdk.manager.SppManagerIZaltalor
import com.brilenia.sdk.manager.UsbManagerIZaltalor
import com.brilenia.sdk.parser.PTD160Parser
import com.brilenia.sdk.printer.BaseLabelPrinter
import com.brilenia.sdk.printer.PTD160Printer
import com.brilenia.sdk.result.PrinterStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

object Printer {

    /**
     * Null until init runs. Each later init releases the current instance before replacing it.
     */
    private var labelPrinter: BaseLabelPrinter? = null

    // 打印机分辨率
    const val printerResolution = 8

    /**
     * Set only by init, together with currentPrinterCommunication.
     */
    var currentPrinterType: PrinterType? = null
        private set
    var currentPrinterCommunication: PrinterCommunication? = null
        private set

    // 已连接的打印机连接信息
    private var _connectedPrinter: ZaltalorSdkConnection? = null
    /**
     * Set only in connectSuccess, by copying the pending connection that connect recorded.
     */
    val connectedPrinter: ZaltalorSdkConnection?
        get() = _connectedPrinter

    /**
     * Bluetooth device name for a Bluetooth connection. Null when nothing is connected or the
     * connection is of another kind.
     */
    val printerName
        get() = when (val printer = connectedPrinter) {
            is ZaltalorSdkConnection.BluetoothConnectionZaltalor -> printer.bluetoothDevice.name
            else -> null
        }

    // 连接中的打印机连接信息
    private var connecting: ZaltalorSdkConnection? = null

    // 打印机协议解析类
    private val ptD160Parser = PTD160Parser()
    /**
     * Starts as Disconnected. A StateFlow skips a value equal to its current one, so setting the
     * same state twice emits only once.
     */
    private val _connectionFlow = MutableStateFlow<PrinterConnection>(PrinterConnection.Disconnected)

    // 连接状态流
    val connectionFlow: StateFlow<PrinterConnection> = _connectionFlow.asStateFlow()

    // 接收状态流
    // Buffered for a busy collector; dropped when no collector is subscribed.
    private val _receivedFlow = MutableSharedFlow<PrinterStatus>(extraBufferCapacity = 64)
    /**
     * tryEmit never suspends. With no subscriber the status is dropped, and once 64 statuses wait
     * for a slow collector, further ones are lost.
     */
    val receivedFlow: Flow<PrinterStatus> = _receivedFlow.asSharedFlow()

    // 扫描状态流
    private val _scanFlow = Channel<Scan>()
    /**
     * Scan events are dropped when no collector is waiting.
     */
    val scanFlow = _scanFlow.receiveAsFlow()

    /**
     * Becomes true only in connectSuccess and false on failure or disconnect, so it stays false
     * while an attempt is still pending.
     */
    var isConnecting: Boolean = false
        private set

    // 连接的回调
    private val connectionCallback =
        object : IZaltalorConnect {
            // connectedPrinter is filled before Connected is published, so collectors reacting to
            // Connected can already read the device.
            override fun connectSuccess() {
                isConnecting = true
                _connectedPrinter = connecting
                connecting = null
                _connectionFlow.value = PrinterConnection.Connected
            }

            // Clears the pending connection as well, so a later connectSuccess cannot promote a
            // stale target.
            override fun connectFailure() {
                isConnecting = false
                _connectedPrinter = null
                connecting = null
                _connectionFlow.value = PrinterConnection.ConnectFailure
            }

            override fun disconnected() {
                isConnecting = false
                _connectedPrinter = null
                connecting = null
                _connectionFlow.value = PrinterConnection.Disconnected
            }
        }

    // 数据接收回调接口
    private val dataCallback =
        object : IZaltalorData {
            // The parser turns the raw reply into a status, which is handed on without blocking
            // the SDK's callback.
            override fun received(byteArray: ByteArray) {
                val status = ptD160Parser.resolve(byteArray)
                _receivedFlow.tryEmit(status)
            }
        }

    // 扫描回调接口
    private val scanCallback =
        object : IZaltalorScan {
            override fun startScan() {
                _scanFlow.trySend(Scan.Start)
            }

            override fun stopScan() {
                _scanFlow.trySend(Scan.Stop)
            }

            override fun foundDevice(device: ZaltalorSdkConnection) {
                Log.d("zaltalor-demo", "printer found device:$device")
                _scanFlow.trySend(Scan.Found(device))
            }
        }

    /**
     * 检查打印机状态
     * */
    fun checkStatus() {
        labelPrinter?.checkStatus()
    }

    /**
     * 设置打印速度
     * @param speed 打印速度
     * */
    fun setSpeed(speed: Int){
        labelPrinter?.setSpeed(speed)
    }

    fun init(
        context: Context,
        printerType: PrinterType,
        printerCommunication: PrinterCommunication
    ) {
        // Releases any previous printer object before its transport and callbacks are replaced.
        labelPrinter?.release()
        currentPrinterCommunication = printerCommunication
        currentPrinterType = printerType
        // WIFI has no manager of its own and falls into the else branch, which uses the SPP
        // manager.
        val ipantum: IZaltalorSdkManager =
            when (printerCommunication) {
                is PrinterCommunication.USB -> UsbManagerIZaltalor()
                is PrinterCommunication.Bluetooth.BLE -> BLEManagerIZaltalor()
                is PrinterCommunication.Bluetooth.SPP -> SppManagerIZaltalor()
                else -> SppManagerIZaltalor()
            }
        // This when is exhaustive over the sealed PrinterType, so adding a type forces a new
        // branch here.
        labelPrinter =
            when (printerType) {
                is PrinterType.TSPL -> PTD160Printer(ipantum)
            }
        // The SDK object is initialised before the connection, data and scan callbacks are
        // attached.
        labelPrinter?.init(context)
        labelPrinter?.setMConnectCallback(connectionCallback)
        labelPrinter?.setMDataCallback(dataCallback)
        labelPrinter?.setMScanCallback(scanCallback)
    }

    /**
     * 设置打印机纸张尺寸
     * */
    fun setLabelSize(width: Int, height: Int) {
        labelPrinter?.setLabelSize(width, height)
    }

    /**
     * Each repeat sends the whole list again, so copyNum 3 sends it three times, and a copyNum of
     * 0 or less sends nothing.
     */
    fun printMultiPicture(bitmapList: List<Bitmap>,copyNum:Int) {
        labelPrinter?.setResponse(null, ResponseType.On)
        // 根据传入的数量进行打印
        repeat(copyNum){
            labelPrinter?.printBitmap(bitmapList, 0)
        }
    }

    /**
     * 设置打印机纸张类型
     * */
    fun setPaperType(type: LabelType) {
        labelPrinter?.setLabelType(type)
    }

    /**
     * 设置纸张打印方向
     * @param type 方向
     */
    fun setDirection(type: DirectionType) {
        labelPrinter?.setDirection(type)
    }

    /**
     * 设置打印浓度
     * */
    fun setDensity(density: Int) {
        labelPrinter?.setDensity(density)
    }

    /**
     * 停止扫描打印机
     * */
    fun stopScan() {
        labelPrinter?.stopScan()
    }

    /**
     * 开始扫描打印机
     * */
    fun startScan(context: Context) {
        // Only this method tells the user that init is missing; the others silently do nothing.
        labelPrinter ?: run {
            Toast.makeText(context, "请先初始化sdk", Toast.LENGTH_SHORT).show()
            return
        }
        labelPrinter?.scan()
    }

    /**
     * 断开连接
     * */
    fun disconnect() {
        labelPrinter?.disconnect()
    }

    /**
     * 尝试连接打印机
     * */
    fun connect(sdkConnection: ZaltalorSdkConnection) {
        // Recorded before the SDK call so that connectSuccess can promote it to connectedPrinter.
        // It is also stored when init has not run.
        connecting = sdkConnection
        // A failure after an earlier failure must reach connectionFlow collectors again.
        _connectionFlow.compareAndSet(PrinterConnection.ConnectFailure, PrinterConnection.Disconnected)
        labelPrinter?.connect(sdkConnection)
    }

    /**
     * 释放资源
     * */
    fun release() {
        // Leaves the fields and flows unchanged; init calls this itself before building a new
        // printer.
        labelPrinter?.release()
    }
}
