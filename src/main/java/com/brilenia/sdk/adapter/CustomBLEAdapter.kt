/*
 * Implements a BLE printer adapter that scans through the system Bluetooth adapter and hands
 * connection and data transfer to a BLEDataManager. Parsed replies, link events and scan hits come
 * back through the private IDataManager object, which forwards them to the connect, send and found
 * listeners. Subclasses fill the send, receive and read channel lists, and these lists are passed
 * to the manager both in initBlueTooth and before each connect. A print-start status resumes the
 * manager's sending, and a print-wait status pauses it.
 */
package com.brilenia.sdk.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Build

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.DeviceInfo
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BLEDataManager
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.IDataManager
import com.brilenia.sdk.result.PrinterStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
open class CustomBLEAdapter(factory: InstructionsFactory) : BaseBlueToothAdapter(factory) {

    /**
     * Typed as BaseDataManager but cast to BLEDataManager in several places, so a subclass that
     * replaces it must still supply a BLEDataManager or those casts throw ClassCastException.
     */
    override var baseManager: BaseDataManager = BLEDataManager()
        protected set

    private val managerCallback = object : IDataManager {
        override fun receivedData(byteArray: ByteArray) {
            val status = factory.generateStatus(byteArray)

            // Listeners get the status before the flow control below acts on it.
            sendListener?.receive(status)

            val bleManager = baseManager as BLEDataManager
            // Resume and pause run in coroutines launched from the adapter, so this data callback
            // returns without waiting for them.
            if (status is PrinterStatus.PrintStartStatus) {
                launch { bleManager.continuePrint() }
            }
            if (status is PrinterStatus.PrintWaitStatus) {
                launch { bleManager.pausePrint() }
            }
        }

        override fun connected() {
            // Does nothing when no bean is current; the status is set before notifying, so the
            // listener already sees the bean as connected.
            currentBean?.apply {
                // 1 = connected
                status = 1
                connectListener?.connected(this)
            }
        }

        override fun connectFailed() {
            connectListener?.connectError("connect error")
        }

        override fun disconnected() {
            this@CustomBLEAdapter.disconnected()
        }

        override fun startScan() {
            foundListener?.startScan()
        }

        override fun stopScan() {
            foundListener?.stopScan()
        }

        override fun foundDevices(bean: BlueToothBean) {
            foundListener?.foundDevices(bean)
        }
    }

    /**
     * 发送命令的通道集合
     */
    protected open val sendIdList = ArrayList<Characteristic>()

    /**
     * 接收数据的通道集合
     */
    protected open val receiveIdList = ArrayList<Characteristic>()

    /**
     * 读取数据的通道集合
     */
    protected open val readIdList = ArrayList<Characteristic>()

    /**
     * Used on Lollipop and newer; each result becomes a BlueToothBean with status 2 and the
     * result's RSSI.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.device?.apply {
                foundListener?.foundDevices(BlueToothBean(this, DeviceInfo(name, address, result.rssi), 2))
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }
    }

    /**
     * Volatile because startRealScan sets it on an IO coroutine, while isScanning may read it from
     * other threads.
     */
    @Volatile
    private var leScanning = false

    /**
     * Pre-Lollipop path with the same mapping as scanCallback; the scan-record argument is
     * ignored.
     */
    private val scanLeCallback = BluetoothAdapter.LeScanCallback { device: BluetoothDevice, rssi: Int, _ ->
        foundListener?.foundDevices(BlueToothBean(device, DeviceInfo(device.name, device.address, rssi), 2))
    }

    override fun initBlueTooth(context: Context) {
        initConnect()
        // Sets bluetoothAdapter, so this must run before any scan or connect that uses the
        // adapter.
        initScan(context)

        baseManager.apply {
            // connectToDevice passes the same lists again, so channels added after this call still
            // reach the manager before a connection is made.
            mDataManagerCallback = managerCallback
            (this as BLEDataManager).init(sendIdList, receiveIdList, readIdList)
        }
    }

    override fun releaseRealScan(context: Context) {

    }

    override fun startRealScan(context: Context) {
        // Runs on Dispatchers.IO, so the flag and the scan start only after this method returns;
        // stopRealScan instead acts on the caller's thread.
        launch(Dispatchers.IO) {
            leScanning = true
            // Uses the same API-level split as stopRealScan, so the callback that is stopped is
            // the same one that was started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bluetoothAdapter?.bluetoothLeScanner?.startScan(scanCallback)
            } else {
                bluetoothAdapter?.startLeScan(scanLeCallback)
            }
        }
    }

    override fun stopRealScan() {
        leScanning = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        } else {
            bluetoothAdapter?.stopLeScan(scanLeCallback)
        }
    }

    override fun updateSystem(array: ByteArray) {
        LogUtil.i("此机器暂不支持固件升级")
    }

    override fun isScanning(): Boolean {
        // True while either the LE scan flag is set or classic discovery runs; a null adapter
        // counts as not discovering.
        return leScanning || (bluetoothAdapter?.isDiscovering ?: false)
    }

    override fun initScan(context: Context) {
        // The adapter can be null on a device without Bluetooth, and the other methods only reach
        // it through safe calls.
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    protected override suspend fun connectToDevice(context: Context, bean: BlueToothBean) {
        val bleManager = baseManager as BLEDataManager
        // Re-applies the channels and callback on every connect, then points the manager at the
        // bean's device before connecting.
        bleManager.apply {
            init(sendIdList, receiveIdList, readIdList)
            mDataManagerCallback = managerCallback
            initConnect(bean.bluetoothDevice)
            connectToDevice(context)
        }
    }

    override fun initConnect() {

    }

}
