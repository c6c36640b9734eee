/*
 * Drives a USB printer-class device through Android's UsbManager. scan registers one broadcast
 * receiver for permission, attach and detach intents, then reports each attached device that has a
 * printer interface. connect asks the user for permission; the permission broadcast then picks
 * bulk endpoints, opens and claims the interface, and starts a background read loop. Reads and
 * writes run as coroutines on the IO dispatcher inside one lazily created MainScope. init must
 * come first, and scan must run before connect, because the permission reply is only received once
 * scan has registered the receiver.
 */
package com.brilenia.sdk.manager

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UsbManagerIZaltalor : IZaltalorSdkManager {
    override var mScanCallback: IZaltalorScan? = null
    override var mConnectCallback: IZaltalorConnect? = null
    override var mDataCallback: IZaltalorData? = null
    private var mContext: Context? = null
    private var mUsbManager: UsbManager? = null
    /**
     * Custom action used both as the receiver filter and as the PendingIntent action in connect,
     * so the permission result comes back here.
     */
    private val mUsbManagerPermissionAction = "ACTION_USB_PERMISSION"
    private val usbAttachedAction = "android.hardware.usb.action.USB_DEVICE_ATTACHED"
    private val usbDetachedAction = "android.hardware.usb.action.USB_DEVICE_DETACHED"
    private var mReceiver: BroadcastReceiver? = null
    private var mUsbInterface: UsbInterface? = null
    private var mUsbConnection: UsbDeviceConnection? = null
    /**
     * Written on the calling thread by startReceiver and release, read by the IO read loop, so it
     * is volatile.
     */
    @Volatile
    private var isReceiving = false
    private var mWriteEndPoint: UsbEndpoint? = null
    private var mReadEndPoint: UsbEndpoint? = null
    private val usbStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, usbIntent: Intent?) {
            // May be null, in which case the interface count below falls back to 0 and nothing is
            // opened.
            val usbDevice = usbIntent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            when {
                usbIntent?.action == mUsbManagerPermissionAction -> {
                    // Locks on the outer manager, not on the receiver object.
                    synchronized<Unit>(this@UsbManagerIZaltalor) {
                        val permission = usbIntent.getBooleanExtra(
                            UsbManager.EXTRA_PERMISSION_GRANTED, false
                        )
                        if (permission) {
                            // Cleared on every grant so endpoints from an earlier device cannot
                            // make isLinked true.
                            mWriteEndPoint = null
                            mReadEndPoint = null
                            val count = usbDevice?.interfaceCount ?: 0
                            if (count > 0) {
                                var index = 0
                                var isLinked = false
                                while (index < count) {
                                    // mUsbInterface follows each interface visited; when linking
                                    // succeeds, the break leaves it on the claimed interface that
                                    // release later passes to releaseInterface.
                                    val usbVal = usbDevice!!.getInterface(index++)
                                    mUsbInterface = usbVal
                                    if (usbVal.interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                                        val endpointCount = usbVal.endpointCount
                                        var endPointIndex = 0
                                        while (endPointIndex < endpointCount) {
                                            val endpoint = usbVal.getEndpoint(endPointIndex++)
                                            if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                                                if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                                                    mReadEndPoint = endpoint
                                                } else {
                                                    mWriteEndPoint = endpoint
                                                }
                                                // For example, an OUT endpoint then an IN endpoint
                                                // fills both slots on the second pass and stops. An
                                                // interface with only one direction leaves isLinked
                                                // false, and the outer loop tries the next
                                                // interface.
                                                if (mWriteEndPoint != null && mReadEndPoint != null) {
                                                    isLinked = true
                                                    break
                                                }
                                            }
                                        }
                                        if (isLinked) {
                                            val usbConnection =
                                                (mUsbManager ?: break).openDevice(usbDevice)
                                            mUsbConnection = usbConnection
                                            val claimInterface =
                                                usbConnection.claimInterface(usbVal, true)
                                            if (!claimInterface) {
                                                Log.d("zaltalor-sdk", "USB failed")
                                                mConnectCallback?.connectFailure()
                                                break
                                            } else {
                                                Log.d("zaltalor-sdk", "USB build success")
                                                mConnectCallback?.connectSuccess()
                                            }
                                            // Reached only after a successful claim, because a
                                            // failed claim breaks out first.
                                            startReceiver()
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            mConnectCallback?.connectFailure()
                        }
                    }
                }
                // Attach only reports success; no connection is opened until connect and a
                // permission grant.
                usbIntent?.action == usbAttachedAction -> {
                    Log.d("zaltalor-sdk", "USB connect success")
                    mConnectCallback?.connectSuccess()
                }
                usbIntent?.action == usbDetachedAction -> {
                    Log.d("zaltalor-sdk", "USB disconnect")
                    // disconnect goes through release, which unregisters this same receiver, so a
                    // later scan is needed to listen again.
                    disconnect()
                }
            }
        }
    }
    /**
     * MainScope is created on first use; release cancels its children but keeps the scope usable.
     */
    private val scope by lazy { MainScope() }
    override fun init(context: Context) {
        mContext = context
        mUsbManager = mContext?.getSystemService(Context.USB_SERVICE) as UsbManager?
    }

    override fun scan() {
        // The mReceiver guard keeps repeated scans from registering twice; release clears it so
        // the next scan registers again.
        if (mReceiver == null) {
            val filter = IntentFilter().apply {
                addAction(mUsbManagerPermissionAction)
                addAction(usbAttachedAction)
                addAction(usbDetachedAction)
            }
            // From API 33 the receiver is registered as not exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext?.registerReceiver(usbStatusReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                mContext?.registerReceiver(usbStatusReceiver, filter)
            }
            mReceiver = usbStatusReceiver
        }

        // Listing is synchronous and one-shot: every matching device is reported during this call.
        val availableUsbDevice = getAvailableUsbDevice()
        Log.d("zaltalor-sdk", "usb scan:size:${availableUsbDevice.size} $availableUsbDevice")
        availableUsbDevice.forEach {
            mScanCallback?.foundDevice(ZaltalorSdkConnection.UsbConnectionZaltalor(it))
        }
    }

    /**
     * Empty because scan does not leave a running search.
     */
    override fun stopScan() {}

    override fun connect(sdkConnection: ZaltalorSdkConnection) {
        if (sdkConnection is ZaltalorSdkConnection.UsbConnectionZaltalor) {
            mContext?.let {
                // FLAG_MUTABLE on API 31+ lets the system add EXTRA_DEVICE and
                // EXTRA_PERMISSION_GRANTED to the intent the receiver reads. setPackage keeps
                // delivery inside this app.
                val broadcast = PendingIntent.getBroadcast(
                    it,
                    0,
                    Intent(mUsbManagerPermissionAction).setPackage(it.packageName),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                )
                // The outcome arrives asynchronously as the permission broadcast handled in
                // usbStatusReceiver.
                mUsbManager?.requestPermission(sdkConnection.device, broadcast)
            }
        }
    }

    private fun getAvailableUsbDevice(): MutableList<UsbDevice> {
        val usbDevices: MutableList<UsbDevice> = mutableListOf()
        mUsbManager?.let { usbManager ->
            val deviceList = usbManager.deviceList
            for (usbDevice in deviceList.entries) {
                val device = usbDevice.value
                val count = device.interfaceCount
                var position = 0
                if (count > 0) {
                    while (position < count) {
                        val usbInterface = device.getInterface(position++)
                        // USB_CLASS_PRINTER  Printer Class device 0x07
                        // USB_SUBCLASS_PRINTER Printer Sub-Class device 0x01
                        if (usbInterface.interfaceClass == UsbConstants.USB_CLASS_PRINTER && usbInterface.interfaceSubclass == 1) {
                            usbDevices.add(device)
                        }
                    }
                }
            }
        }
        return usbDevices
    }

    override fun disconnect() {
        release()
        // trigger callback
        mConnectCallback?.disconnected()
    }

    override fun send(byteArray: ByteArray) {
        // Fire-and-forget with a 200 ms timeout; the transfer result is discarded, and nothing is
        // sent while no write endpoint is set.
        scope.launch(Dispatchers.IO) {
            mWriteEndPoint?.also {
                mUsbConnection?.bulkTransfer(it, byteArray, byteArray.size, 200)
            }
        }
    }

    private fun startReceiver() {
        isReceiving = true
        scope.launch(Dispatchers.IO) {
            // The endpoint is read once at start; if permission setup found none, the loop never
            // runs.
            val readEndPoint = mReadEndPoint ?: return@launch
            while (isReceiving && isActive) {
                val bytes = ByteArray(100)
                // A timeout of 0 waits until data arrives. A negative result, or -1 when there is
                // no connection, is ignored. For example, res = 12 delivers only the first 12 of
                // the 100 buffer bytes.
                val res =  mUsbConnection?.bulkTransfer(readEndPoint, bytes, bytes.size, 0) ?: -1
                if (res > 0) {
                    mDataCallback?.received(bytes.toList().subList(0, res).toByteArray())
                }
                Log.d("zaltalor-sdk", "usb: receiving:${bytes.toList().toMutableList()}")
            }
        }
    }

    /**
     * Because the coroutine starts lazily, nothing is written until the caller awaits or starts
     * the Deferred. The result is false when no endpoint or connection exists (-1) or when zero
     * bytes were written.
     */
    override fun sendAsync(byteArray: ByteArray): Deferred<Boolean> = scope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        val write = mWriteEndPoint?.let {
            mUsbConnection?.bulkTransfer(it, byteArray, byteArray.size, 200)
        } ?: -1
        return@async write > 0
    }

    /**
     * Releases the interface before closing the connection, then unregisters the receiver.
     * Unregistering a receiver that is not registered throws, which is caught and logged.
     */
    override fun release() {
        mUsbConnection?.let {
            it.releaseInterface(mUsbInterface)
            it.close()
        }
        try {
            mReceiver?.let {
                mContext?.unregisterReceiver(it)
            }
        } catch (e: Exception) {
            Log.d("zaltalor-sdk", e.message.toString())
        }
        mReceiver = null
        // Clearing the flag ends the read loop once its current transfer returns, and
        // cancelChildren cancels pending send, sendAsync and read jobs.
        isReceiving = false
        scope.coroutineContext.cancelChildren()
    }
}
