/*
 * Manages one classic Bluetooth RFCOMM link. scan() registers a single broadcast receiver and
 * starts discovery. Found devices and discovery start and finish reach mScanCallback. connect()
 * opens an insecure RFCOMM socket on an IO coroutine, keeps its streams, reports success and then
 * stays in startReceive(), which passes each read chunk to mDataCallback. send and sendAsync write
 * to the kept output stream. release() stops the loop, closes the socket, unregisters the receiver
 * and cancels the scope's coroutines; disconnect() calls it and then reports disconnected, as do
 * adapter turn-off and ACL events of the connected device.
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
import com.brilenia.sdk.LogUtil
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.*

class SppManagerIZaltalor: IZaltalorSdkManager {
    // Work launched here always moves to Dispatchers.IO; release() cancels only the children, so
    // the scope stays usable for a later connect.
    internal val scope by lazy { MainScope() }

    /*
     *------------------------------------------
     * callback
     * */
    override var mScanCallback:IZaltalorScan?=null
    override var mConnectCallback:IZaltalorConnect?=null
    // connectSuccess and received are called from IO threads; the receiver's callbacks are called
    // from its onReceive.
    override var mDataCallback:IZaltalorData?=null

    /*
     *------------------------------------------
     * bluetooth
     * */
    private val bluetoothAdapter:BluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    @SuppressLint("MissingPermission")
    override fun init(context: Context) {
        // Must run before scan(), because the receiver is registered and unregistered through this
        // context.
        this.context = context
    }

    internal val serviceUUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /*
     * ------------------------------------
     * connect
     * */
    internal var bluetoothSocket: BluetoothSocket?=null
    // Written by release() on the caller's thread and read by the receive loop on an IO thread.
    @Volatile
    private var isReceiving = false
    internal var mInputStream: InputStream?=null
    internal var mOutPutStream: OutputStream?=null

    /*
     * ------------------------------------
     * receiver
     * */
    private var mReceiver: BroadcastReceiver? = null
    private var context: Context?=null

    @SuppressLint("MissingPermission")
    override fun scan() {
        // Stops any discovery already running, so each call starts a fresh one.
        stopScan()
        // mReceiver is non-null once registered, so repeated scans only restart discovery until
        // release() clears it.
        if (mReceiver == null) {
            context?.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_FOUND)
                .apply {
                    addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                })
            this.mReceiver = receiver
        }
        bluetoothAdapter.startDiscovery()
    }
    @SuppressLint("MissingPermission")
    override fun stopScan() {
        bluetoothAdapter.cancelDiscovery()
    }

    @SuppressLint("MissingPermission")
    override fun connect(sdkConnection: ZaltalorSdkConnection) {
        scope.launch(Dispatchers.IO) {
            if (sdkConnection is ZaltalorSdkConnection.BluetoothConnectionZaltalor) {
                val bluetoothDevice = sdkConnection.bluetoothDevice
                this@SppManagerIZaltalor.stopScan()
                scope.launch(Dispatchers.IO) {
                    try {
                        // Stored before connect() so that release() can close a socket that is
                        // still blocked in connect(), which makes connect() throw.
                        val socket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(serviceUUID)
                        bluetoothSocket = socket
                        try {
                            socket.connect()
                        } catch (e: IOException) {
                            // A failed socket is closed, then the exception goes to the outer
                            // catch, which reports connectFailure.
                            runCatching { socket.close() }
                            throw e
                        }
                        mOutPutStream = socket.outputStream
                        mInputStream = socket.inputStream
                        mConnectCallback?.connectSuccess()
                        // Suspends this coroutine for the life of the link; success is reported
                        // before the first read.
                        startReceive()
                    }catch (e:Exception){
                        android.util.Log.d("zaltalor-sdk","spp connect:"+e.message)
                        // Cancelled by release(), which ends a link that was up: not a failure.
                        if (e !is CancellationException) mConnectCallback?.connectFailure()
                    }
                }
            } else {
                // Any connection kind other than Bluetooth fails at once.
                mConnectCallback?.connectFailure()
            }
        }
    }

    override fun disconnect() {
        // The link is torn down before disconnected is reported.
        this@SppManagerIZaltalor.release()
        mConnectCallback?.disconnected()
    }

    override fun send(byteArray: ByteArray) {
        // Each call launches its own IO coroutine, so the order of separate sends is not
        // guaranteed. Nothing reports the result; with no stream, the bytes are dropped.
        scope.launch(Dispatchers.IO) {
            // A link dropped by the printer makes the write throw; it is logged as in sendAsync.
            try {
                mOutPutStream?.write(byteArray)
            } catch (e: IOException) {
                android.util.Log.d("zaltalor-sdk", "spp send error:" + e.message)
            }
        }
    }

    // Completes with true only after a full write; it completes with false when there is no stream
    // or the write throws.
    override fun sendAsync(byteArray: ByteArray): Deferred<Boolean> {
        return scope.async(Dispatchers.IO) {
            try {
                (mOutPutStream ?: return@async false).write(byteArray)
                return@async true
            }catch (e:Exception){
                android.util.Log.d("zaltalor-sdk","spp sendAsync error:"+e.message)
            }
            return@async false
        }
    }

    override fun release() {
        isReceiving = false
        // Closing the socket makes a read blocked in startReceive throw an IOException, and that
        // ends the loop.
        bluetoothSocket?.close()
        bluetoothSocket = null
        mInputStream = null
        mOutPutStream = null
        try {
            mReceiver?.let {
                context?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            android.util.Log.d("zaltalor-sdk", e.message.toString())
        }
        mReceiver = null
        // Cancels pending connects, sends and the receive coroutine, but not the scope itself.
        scope.coroutineContext.cancelChildren()
    }

    internal suspend fun startReceive() {
        withContext(Dispatchers.IO) {
            // Each callback carries at most 100 bytes, so a 250-byte reply arrives in at least
            // three received calls.
            val buffer = ByteArray(100)
            val list = mutableListOf<Byte>()
            isReceiving = true
            // keeps polling until release(), the end of the stream or a read error stops it
            while (isReceiving && isActive) {
                mInputStream?.let {
                    try {
                        val size = it.read(buffer)
                        // A negative count means the remote end closed the stream; the loop then
                        // ends.
                        if (size < 0) {
                            isReceiving = false
                            return@let
                        }
                        // The list is reused across reads, and toByteArray gives each callback its
                        // own copy of just the bytes read.
                        list.clear()
                        for (i in 0 until size) {
                            list += buffer[i]
                        }
                        android.util.Log.d("zaltalor-sdk","spp received:"+list.toString())
                        mDataCallback?.received(list.toByteArray())
                    } catch (e: IOException) {
                        LogUtil.i(e.message.toString())
                        isReceiving = false
                    }
                }
            }
        }

    }

    private val receiver by lazy {object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            action?.also {
                when (it) {
                    BluetoothDevice.ACTION_FOUND -> {
                        // Devices missing from the extra are ignored.
                        val dev = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        mScanCallback?.let { callback ->
                            dev?.let {
                                callback.foundDevice(ZaltalorSdkConnection.BluetoothConnectionZaltalor(dev))
                            }
                        }
                    }
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // A missing extra yields 0, which is not compared as STATE_OFF, so no
                        // disconnect follows.
                        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                        if (state == BluetoothAdapter.STATE_OFF) {
                            disconnect()
                        }
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                        LogUtil.i("spp-ACTION_DISCOVERY_FINISHED")
                        // The end of discovery is passed on as the scan callback's stopScan.
                        mScanCallback?.let { mScanCallback ->
                            mScanCallback.stopScan()
                        }
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                        LogUtil.i("spp-ACTION_DISCOVERY_STARTED")
                        mScanCallback?.let {
                            it.startScan()
                        }
                    }
                    // Either ACL event of the connected device tears the link down and also
                    // unregisters this receiver; other devices' events are ignored.
                    BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED,
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        LogUtil.i("spp-STATE_DISCONNECTED")
                        val dev = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // The match is by the address of the socket's remote device.
                        if (dev?.address == bluetoothSocket?.remoteDevice?.address) disconnect()
                    }
                    else -> {

                    }
                }
            }
        }
    }}

}
