/*
 * Implements a classic Bluetooth transport over an insecure RFCOMM socket on the Serial Port
 * Profile UUID, on top of BaseDataManager. A broadcast receiver registered by initScan turns
 * discovery, ACL disconnect and adapter-off broadcasts into calls on mDataManagerCallback. The
 * target must be set with initConnect before connectToDevice, which connects on an IO coroutine,
 * takes the socket's streams, reports connected and then stays in a read loop. Writes go straight
 * to the output stream, and sendLargeData chains each write behind the previous one through
 * lastSend. release closes the streams and socket, which also ends the read loop.
 */
package com.brilenia.sdk.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.DeviceInfo
import com.brilenia.sdk.LogUtil
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("MissingPermission")
class SppDataManager : BaseDataManager() {

    override var packSize: Int = 100
    override var delayTime: Long = 1L

    // Serial Port Profile service UUID
    private val serviceUUID =
        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private var mSocket: BluetoothSocket? = null
    private var mOutputStream: OutputStream? = null
    private var mInputStream: InputStream? = null

    /**
     * Lazy so that one receiver instance is shared; unregisterReceiver in releaseScan only works
     * with the same instance that initScan registered.
     */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (intent.action) {
                    BluetoothDevice.ACTION_FOUND -> {
                        val device: BluetoothDevice? =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        val name: String? = device?.name
                        val address: String? = device?.address
                        // RSSI falls back to 0 when the broadcast carries no such extra.
                        val rssi: Short =
                            intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, 0)

                        // Devices without an address are dropped, while a null name is passed on
                        // as is.
                        if (address == null) {
                            return
                        }
                        mDataManagerCallback?.foundDevices(
                            BlueToothBean(
                                device,
                                DeviceInfo(name, address, rssi),
                                2
                            )
                        )
                    }

                    // No check is made on which device dropped its link, so any ACL disconnect
                    // seen by the app reports disconnected.
                    BluetoothDevice.ACTION_ACL_DISCONNECTED, BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
                        LogUtil.i("spp-STATE_DISCONNECTED")
                        mDataManagerCallback?.disconnected()
                    }

                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                        // Only the off state reports a disconnect; turning on, turning off and a
                        // missing extra (read as 0) are ignored.
                        if (blueState == BluetoothAdapter.STATE_OFF) {
                            mDataManagerCallback?.disconnected()
                        }
                    }

                    BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                        LogUtil.i("spp-ACTION_DISCOVERY_STARTED")
                        mDataManagerCallback?.startScan()
                    }

                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                        LogUtil.i("spp-ACTION_DISCOVERY_FINISHED")
                        mDataManagerCallback?.stopScan()
                    }

                }

            }
        }
    }


    fun initConnect(bluetoothDevice: BluetoothDevice?) {
        blueToothDevice = bluetoothDevice
    }


    /**
     * Each call registers the receiver again, so it must be balanced by releaseScan on the same
     * context; unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    fun initScan(context: Context) {
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        })
    }

    fun releaseScan(context: Context) {
        context.unregisterReceiver(receiver)
    }

    override fun connectToDevice(context: Context) {

        // Every failure inside this block, including a missing device, ends in connectFailed; an
        // exception thrown out of the connected or receivedData callbacks also lands there.
        launch(Dispatchers.IO) {
            try {
                if (blueToothDevice == null) {
                    throw Exception("bluetooth send sdk is not init")
                }
                mSocket = blueToothDevice!!.createInsecureRfcommSocketToServiceRecord(serviceUUID)
                try {
                    mSocket?.connect()
                } catch (e: IOException) {
                    runCatching { mSocket?.close() }
                    mSocket = null
                    throw e
                }
                initStream()
                mDataManagerCallback?.connected()
                // This suspends until the read loop stops, so the coroutine lives as long as the
                // connection.
                startReceive()
            } catch (e: Exception) {
                mDataManagerCallback?.connectFailed()
            }
        }

    }

    override fun sendData(byteArray: ByteArray, uuid: String?): Boolean {
        LogUtil.i("sendData: ${Arrays.toString(byteArray)}")
        try {
            val outputStream = mOutputStream ?: return false
            outputStream.write(byteArray)
            LogUtil.i("send data success")
            return true
        } catch (e: IOException) {
            LogUtil.i("send data false ${e.message}")
            // After a write failure the stream is dropped, so later sendData and sendLargeData
            // calls return false at once until connectToDevice runs again.
            mOutputStream = null
            return false
        }
    }

    override fun sendLargeData(byteArray: ByteArray, uuid: String?): Boolean {
        if (mOutputStream == null) {
            return false
        } else {
            // The write is queued behind the previous one and true is returned at once. The result
            // of sendData is not passed back.
            val previous = lastSend
            // Each job waits for the one launched before it: calls A, B, C write in that order
            // even though all three return true immediately.
            lastSend = launch {
                previous?.join()
                sendData(byteArray, null)
            }
            return true
        }

    }

    override fun release() {
        mOutputStream?.close()
        mInputStream?.close()
        // Closing the socket makes a read blocked in startReceive throw IOException, which ends
        // the receive loop.
        mSocket?.close()
        mSocket = null
        mOutputStream = null
    }

    private var isReceiving = false
    private suspend fun startReceive() {
        withContext(Dispatchers.IO) {
            val buffer = ByteArray(100)
            val mutableList = mutableListOf<Byte>()
            try {
                isReceiving = true
                while (isReceiving) {
                    // Each read takes at most 100 bytes, and that chunk is copied into a new array
                    // of exactly the bytes read, so 7 bytes read give a 7-byte array; chunks need
                    // not line up with the sender's messages.
                    val read = mInputStream?.let { it.read(buffer) } ?: continue
                    mutableList.clear()
                    for (i in 0 until read) {
                        mutableList.add(buffer[i])
                    }
                    mDataManagerCallback?.receivedData(mutableList.toByteArray())
                }
            } catch (e: IOException) {
                LogUtil.i(e.message.toString())
                isReceiving = false
            }
        }
    }

    /**
     * Only meaningful after connect has succeeded, since it takes the streams from the open
     * socket.
     */
    private fun initStream() {
        mInputStream = mSocket?.inputStream
        mOutputStream = mSocket?.outputStream
    }


}
