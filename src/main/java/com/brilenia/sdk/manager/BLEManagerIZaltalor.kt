/*
 * Runs one Bluetooth LE link for the SDK. It scans and hands each device found to the scan
 * callback, then opens a GATT client to the chosen device. After service discovery it looks up the
 * send, receive and read characteristics by UUID strings and turns on notifications for the
 * receive ones. Notifications go to the data callback, and sends are written to the send
 * characteristic on the IO dispatcher. init must run before scan or connect, and a send only
 * succeeds after onServicesDiscovered has filled the send map.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Build
import android.util.Log

import com.brilenia.sdk.LogUtil

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class BLEManagerIZaltalor: IZaltalorSdkManager {

    private var mContext: Context? = null
    override var mScanCallback: IZaltalorScan? = null
    override var mConnectCallback: IZaltalorConnect? = null
    override var mDataCallback: IZaltalorData? = null
    /**
     * MainScope uses a SupervisorJob, so one failed send does not cancel the others. release
     * cancels only the children, which leaves the scope usable for the next connection.
     */
    private val scope: CoroutineScope by lazy {
        MainScope()
    }

    /**
     * Null until init runs; while it is null, scan and stopScan skip the radio calls.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Must be called before connect as well, since the context stored here is the one passed to
     * connectGatt.
     */
    override fun init(context: Context) {
        mContext = context
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    override fun scan() {
        mScanCallback?.startScan()

        // bluetoothLeScanner is null while Bluetooth is off, and then no scan starts even though
        // startScan was already reported to the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) bluetoothAdapter?.bluetoothLeScanner?.startScan(scanCallback)
        else bluetoothAdapter?.startLeScan(scanLeCallback)
    }

    override fun stopScan() {
        mScanCallback?.stopScan()

        // The same callback objects must be passed here as to the start calls, which is why they
        // are held in fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        else bluetoothAdapter?.stopLeScan(scanLeCallback)
    }

    override fun connect(sdkConnection: ZaltalorSdkConnection) {
        if (sdkConnection is ZaltalorSdkConnection.BluetoothConnectionZaltalor) {
            val bluetoothDevice = sdkConnection.bluetoothDevice
            // A client left by an earlier attempt is closed before a new one is made.
            mGatt?.close()
            // From API 23 a direct connection (autoConnect false) over the LE transport is
            // requested. Older versions use autoConnect true, which waits for the device to become
            // available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 当前手机SDK版本不低于23
                mGatt = bluetoothDevice.connectGatt(mContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            }else{
                mGatt = bluetoothDevice.connectGatt(mContext, true, gattCallback)
            }
        } else {
            // Any other connection type is reported as a failure, and the current link is left as
            // it is.
            mConnectCallback?.connectFailure()
            Log.e("zaltalor-sdk", "Connection type not match")
        }
    }

    override fun disconnect() {
        release()
    }

    /**
     * The write result is dropped here; sendAsync returns it.
     */
    override fun send(byteArray: ByteArray) {
        scope.launch(Dispatchers.IO) {
            sendData(byteArray)
        }
    }

    private fun sendData(byteArray: ByteArray): Boolean {
        // mGatt is set at connect, but the send map is only filled after discovery, so sends
        // return false until discovery finishes, even after connectSuccess.
        mGatt ?: return false

        var sendCharacteristic: BluetoothGattCharacteristic? = null
        // If more than one send characteristic was found, the one the map iterates last is used,
        // and HashMap iteration order is not defined.
        for (mutableEntry in mSendCharacteristicMap) {
            sendCharacteristic = mutableEntry.value
        }
        sendCharacteristic ?: return false

        val writeValue = sendCharacteristic?.setValue(byteArray) ?: false
        // writeCharacteristic returns false while another GATT operation, such as a queued
        // descriptor write, is still pending. A send made right after discovery can therefore
        // fail.
        val writeResult = mGatt?.writeCharacteristic(sendCharacteristic) ?: false
        return (writeValue && writeResult)
    }

    override fun sendAsync(byteArray: ByteArray): Deferred<Boolean> {
        return scope.async(Dispatchers.IO) {
            // If release cancels the scope's children first, awaiting this Deferred throws
            // CancellationException instead of giving false.
            return@async mGatt != null && sendData(byteArray)
        }
    }

    /**
     * Once the client is closed and mGatt is null, every send returns false until a new connect
     * and discovery.
     */
    override fun release() {
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null

        scope.coroutineContext.cancelChildren()
    }

    private var mGatt: BluetoothGatt? = null
    private lateinit var mSendIdList: List<Characteristic>
    private lateinit var mReceiveIdList: List<Characteristic>
    private lateinit var mReadIdList: List<Characteristic>
    /**
     * Filled by findCharacteristic after discovery and keyed by service UUID string, not by
     * characteristic.
     */
    private val mSendCharacteristicMap: HashMap<String, BluetoothGattCharacteristic> = HashMap()
    private val mReceiveCharacteristicMap: HashMap<String, BluetoothGattCharacteristic> = HashMap()
    private val mReadCharacteristicMap: HashMap<String, BluetoothGattCharacteristic> = HashMap()
    /**
     * Descriptors waiting to be written. Only one GATT write may be outstanding, so they go out
     * one at a time as each onDescriptorWrite arrives.
     */
    private val mDescriptorQueue: MutableList<BluetoothGattDescriptor> = mutableListOf()

    /**
     * Receive runs first so that its descriptor writes start at once. The send and read lookups
     * are local and issue no GATT operation.
     */
    private fun initCharacteristic(gatt: BluetoothGatt) {
        initReceiveCharacteristic(gatt)
        initSendCharacteristic(gatt)
        initReadCharacteristic(gatt)
    }

    private fun initReadCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mReadIdList, mReadCharacteristicMap, gatt)
    }

    private fun initReceiveCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mReceiveIdList, mReceiveCharacteristicMap, gatt)
        initNotification(gatt)
    }

    private fun initSendCharacteristic(gatt: BluetoothGatt) {
        findCharacteristic(mSendIdList, mSendCharacteristicMap, gatt)
    }

    private fun findCharacteristic(
        idList: List<Characteristic>,
        map: HashMap<String, BluetoothGattCharacteristic>,
        gatt: BluetoothGatt
    ) {
        for (uuid in idList) {
            val serviceId = uuid.serviceId
            val characteristicId = uuid.characteristicId
            // UUID.fromString throws on a malformed string, and a missing service or
            // characteristic is skipped. Example: two ids in service S leave only the later-found
            // characteristic under key S.
            val characteristic = gatt.getService(UUID.fromString(serviceId))
                ?.getCharacteristic(UUID.fromString(characteristicId))
            if (characteristic != null) {
                map[serviceId] = characteristic
                LogUtil.i("characteristic $characteristicId found")
            }
        }
    }

    private fun initNotification(gatt: BluetoothGatt) {
        // 开启通知数据
        mDescriptorQueue.clear()
        for (entry in mReceiveCharacteristicMap.entries) {
            val characteristic = entry.value
            // Enabled local notifications
            val setNotResult =
                gatt.setCharacteristicNotification(characteristic, true)
            // Enabled remote notifications
            if (setNotResult) {
                val descriptors = characteristic.descriptors
                // The value is written to every descriptor of the characteristic, one write at a
                // time. A false result is only logged, with no retry.
                for (descriptor in descriptors) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    mDescriptorQueue.add(descriptor)
                }
            }
        }
        writeNextDescriptor(gatt)
    }

    /**
     * Example: with queue [A, B, C], if A's write returns true the loop stops and
     * onDescriptorWrite later sends B. If it returns false, A is dropped and B is tried at once.
     */
    private fun writeNextDescriptor(gatt: BluetoothGatt) {
        while (mDescriptorQueue.isNotEmpty()) {
            val descriptor = mDescriptorQueue.removeAt(0)
            val result = gatt.writeDescriptor(descriptor)
            LogUtil.i("descriptor set ${descriptor.uuid} result: $result")
            if (result) return
        }
    }

    private val gattCallback = object: BluetoothGattCallback() {
        override fun onConnectionStateChange(
            gatt: BluetoothGatt?,
            status: Int,
            newState: Int
        ) {
            // status is not checked, so a change that carries an error code is handled by newState
            // alone.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // 连接上，就发现服务
                    gatt?.discoverServices()
                    mConnectCallback?.connectSuccess()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    mConnectCallback?.disconnected()
                }
                else -> {
                    mConnectCallback?.connectFailure()
                }
            }

            super.onConnectionStateChange(gatt, status, newState)
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            if (characteristic != null) {
                mDataCallback?.received(characteristic.value)
            }
            super.onCharacteristicChanged(gatt, characteristic)
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            // Runs whatever the write status is, so a failed descriptor write still moves the
            // queue on.
            gatt?.let { writeNextDescriptor(it) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // The gatt is stored again here; sendData returns false until the send characteristic is looked up.
            mGatt = gatt
            gatt?.let { initCharacteristic(it) }
        }
    }

    private val scanCallback = object: ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            // The same device can be reported many times; nothing here filters repeats.
            result ?: return

            val device = result.device ?: return

            mScanCallback?.foundDevice(ZaltalorSdkConnection.BluetoothConnectionZaltalor(device))
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            // Batched results are not forwarded. With the default settings used by
            // startScan(callback), results arrive one by one through onScanResult.
            super.onBatchScanResults(results)
        }
    }

    /**
     * Used below API 21; the signal strength and advertisement bytes are ignored.
     */
    private val scanLeCallback = BluetoothAdapter.LeScanCallback { device, _, _ ->
        mScanCallback?.foundDevice(ZaltalorSdkConnection.BluetoothConnectionZaltalor(device))
    }

}
