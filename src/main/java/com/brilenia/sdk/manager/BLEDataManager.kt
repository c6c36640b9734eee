/*
 * Manages a Bluetooth LE GATT link. connectToDevice opens the connection through gattCallback,
 * which starts service discovery once connected and then resolves the configured send, receive and
 * read characteristics into three maps keyed by service id. init must supply the characteristic
 * lists, and initConnect the device, before connecting. sendData and readData act on those maps,
 * and sendLargeData sends a payload in chunks on an IO coroutine. Notifications and connection
 * changes go to mDataManagerCallback, and release disconnects, closes and drops the GATT.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build

import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.adapter.Characteristic

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BLEDataManager : BaseDataManager() {

    /**
     * Set by connectToDevice, replaced with the callback's gatt in onServicesDiscovered, and
     * cleared by release; every operation here does nothing or returns false while it is null.
     */
    protected var mGatt: BluetoothGatt? = null

    protected var printJob: Job? = null

    /**
     * Keys are service ids, not characteristic ids, because findCharacteristic stores each found
     * characteristic under its service id.
     */
    private val mSendCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()
    private val mReceiveCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()
    private val mReadCharacteristicMap = hashMapOf<String, BluetoothGattCharacteristic>()

    /**
     * Read in onServicesDiscovered, so init must run before discovery finishes or these lateinit
     * lists throw UninitializedPropertyAccessException.
     */
    private lateinit var mSendIdList: List<Characteristic>
    private lateinit var mReadIdList: List<Characteristic>
    private lateinit var mReceiveIdList: List<Characteristic>

    fun init(
        sendIdList: List<Characteristic>,
        receiveIdList: List<Characteristic>,
        readIdList: List<Characteristic>
    ) {
        mSendIdList = sendIdList
        mReceiveIdList = receiveIdList
        mReadIdList = readIdList
    }

    fun initConnect(bluetoothDevice: BluetoothDevice?) {
        blueToothDevice = bluetoothDevice
    }

    override fun sendData(byteArray: ByteArray, uuid: String?): Boolean {
        var characteristic: BluetoothGattCharacteristic? = null
        // With a null uuid the loop keeps the last entry in HashMap iteration order, so with
        // several send characteristics the chosen one is not fixed by insertion order.
        mSendCharacteristicMap.iterator().forEach {
            if (uuid == null) {
                characteristic = it.value
            } else {
                if (uuid == it.key) {
                    characteristic = it.value
                }
            }
        }
        // Both results stay null when no entry matched, which the return turns into false.
        val dataResult = characteristic?.setValue(byteArray)
        val executeResult = characteristic?.let { mGatt?.writeCharacteristic(it) }
        LogUtil.i("local:$dataResult remote:$executeResult")
        LogUtil.i("speedtest-sendData")
        // Elvis binds tighter than &&, so this is (dataResult ?: false) && (executeResult ?:
        // false); for example, a local set that succeeds with mGatt null gives true && false, so
        // false.
        return dataResult ?: false && executeResult ?: false
    }

    override fun connectToDevice(context: Context) {
        // From API 23 the LE transport is forced and autoConnect is off; older versions connect
        // with autoConnect on and the default transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mGatt = blueToothDevice?.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        } else {
            mGatt = blueToothDevice?.connectGatt(context, true, gattCallback)
        }
    }

    fun readData(uuid: String?): Boolean {
        // A null uuid reads the first entry in iteration order; the uuid is looked up as a service
        // id.
        return if (uuid == null && mReadCharacteristicMap.isNotEmpty())
            mGatt?.readCharacteristic(mReadCharacteristicMap.iterator().next().value)
                ?: false
        else if (mReadCharacteristicMap.isEmpty())
            false
        else {
            // An unknown uuid gives null from the map and so false.
            mReadCharacteristicMap[uuid]?.let { mGatt?.readCharacteristic(it) } ?: false
        }
    }

    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        if (mGatt == null) {
            return false
        }
        // Sends the data in packSize chunks, waiting delayTime after each chunk, once the previous
        // send has finished
        val previous = lastSend
        // Each large send waits for the previous one to finish via join, so payloads from
        // successive calls are not interleaved.
        lastSend = launch(Dispatchers.IO) {
            previous?.join()
            LogUtil.i("packSize $packSize delayTime $delayTime totalSize ${byteArray.size}")
            val time = System.currentTimeMillis()
            var current = 0
            var lastIndex: Int
            loop@ for (i in byteArray.indices) {
                lastIndex = i
                if (!super.isContinue()) {
                    break@loop
                }
                // Every packSize bytes the slice current..i is sent; with 10 bytes and packSize 4,
                // slices 0..3 and 4..7 go here and 8..9 in the last-index branch.
                if ((i + 1) % packSize == 0) {
                    val messageSlice = byteArray.sliceArray(IntRange(current, i))
                    LogUtil.i("send large current:$current lastIndex: $lastIndex")
                    if (sendWithRetry(messageSlice)) {
                        current = i + 1
                    } else {
                        // A failed chunk stops the whole payload, and the remaining bytes are
                        // never sent.
                        break@loop
                    }
                    delay(delayTime)
                } else {
                    // When the size is an exact multiple of packSize, the last index is handled by
                    // the branch above, so no empty remainder is sent.
                    if (i == byteArray.lastIndex) {
                        delay(delayTime)
                        val messageSlice = byteArray.sliceArray(IntRange(current, i))
                        if (sendWithRetry(messageSlice)) {
                            LogUtil.i("send large current:$current lastIndex: $lastIndex")
                            val timeE = System.currentTimeMillis()
                            LogUtil.i("send large finish time: ${timeE - time}")
                        } else
                            break@loop
                    }
                }
            }
        }
        // Returns true once the job is launched, not when the chunks are delivered, and an empty
        // array launches a job that sends nothing.
        return true
    }

    override fun release() {
        // disconnect runs before close, and nulling mGatt makes later sends and reads return
        // false.
        mGatt?.disconnect()
        mGatt?.close()
        mGatt = null
    }

    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            // connected() is reported before discovery completes, so characteristic maps may still
            // be empty then; any state other than connected or disconnected is reported as
            // connectFailed.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    gatt?.discoverServices()
                    mDataManagerCallback?.connected()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    LogUtil.i("ble-STATE_DISCONNECTED")
                    mDataManagerCallback?.disconnected()
                }
                else -> mDataManagerCallback?.connectFailed()
            }
            super.onConnectionStateChange(gatt, status, newState)
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            // Only successful writes signal writeSuccessChannel; failed writes send nothing.
            if (status == BluetoothGatt.GATT_SUCCESS)
                launch {
                    writeSuccessChannel.send(true)
                }
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            // The characteristic's current value is forwarded to the callback.
            characteristic?.let { mDataManagerCallback?.receivedData(it.value) }
            super.onCharacteristicChanged(gatt, characteristic)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // The characteristic maps are filled only here, so sendData and readData return false
            // before discovery.
            mGatt = gatt
            gatt?.let { initCharacteristic(it) }
        }
    }

    /**
     * Receive characteristics are resolved first because initNotification reads the receive map
     * filled by that step.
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

    // Found characteristics are stored under their service id
    private fun findCharacteristic(
        characteristicList: List<Characteristic>,
        characterMap: HashMap<String, BluetoothGattCharacteristic>,
        gatt: BluetoothGatt
    ) {
        characteristicList.forEach {
            val serviceId = it.serviceId
            val charId = it.characteristicId
            val characteristic: BluetoothGattCharacteristic? =
                gatt.getService(UUID.fromString(serviceId))
                    ?.getCharacteristic(UUID.fromString(charId))
            // Characteristics that are missing from the device are skipped, and a second one in
            // the same service overwrites the first under the same key.
            characteristic?.let { char ->
                characterMap[serviceId] = char
                LogUtil.i("characteristic $charId found")
            }
        }
    }

    private fun initNotification(gatt: BluetoothGatt) {
        // Descriptors are written only when enabling notifications on the local side returned
        // true.
        mReceiveCharacteristicMap.forEach { (_, characteristic) ->
            if (gatt.setCharacteristicNotification(characteristic, true)) {
                characteristic.descriptors.forEach {
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    val executeResult: Boolean = gatt.writeDescriptor(it)
                    LogUtil.i("descriptor set ${it?.uuid} result: $executeResult")
                }
            }
        }
    }
}
