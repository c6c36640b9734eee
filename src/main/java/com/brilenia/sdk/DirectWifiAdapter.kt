/*
 * Wraps Android Wi-Fi P2P peer discovery and connection behind a small API. initWifi stores the
 * context, gets the P2P manager, opens a channel on the main looper and registers a receiver for
 * four P2P broadcasts. It must run before startScan or connect, which read that stored state.
 * Discovery results do not come back from startScan: the receiver reacts to each peers-changed
 * broadcast by requesting the peer list and passing it to mCallback. release undoes the
 * registration when the adapter observes a lifecycle that is destroyed.
 */
package com.brilenia.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DirectWifiAdapter : LifecycleObserver {

    /**
     * Set only by initWifi. While it is null, startScan throws "Sdk not init" and connect returns
     * without doing anything.
     */
    private var mWifiManager: WifiP2pManager? = null
    private var mWifiChannel: WifiP2pManager.Channel? = null
    /**
     * Gets the full peer list on every peers-changed broadcast. If it is null, the peers are only
     * written to the log.
     */
    var mCallback: WifiAdapterCallback? = null
    private var mContext: Context? = null

    fun initWifi(context: Context) {
        mContext = context
        val wifiManager = context
            .getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        mWifiManager = wifiManager
        val intentFilter = IntentFilter().apply {
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        }

        // The channel uses the main looper, so the action and peer-list listeners run on the main
        // thread. It is created before the receiver is registered, so a broadcast that arrives at
        // once already finds a channel.
        mWifiChannel = mWifiManager?.initialize(context, context.mainLooper, null)
        context.registerReceiver(wifiScanReceiver, intentFilter)
    }

    /**
     * Unregisters from the context stored by initWifi, so it has to be paired with one earlier
     * initWifi call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {

        mContext?.unregisterReceiver(wifiScanReceiver)
    }


    @Throws(PermissionNeed::class)
    fun connect(address: String) {

        // Without a stored context this throws PermissionNeed, while startScan throws
        // NullPointerException in the same state.
        val c = mContext ?: throw PermissionNeed("Permission ACCESS_FINE_LOCATION need")

        // A missing permission makes connect return silently, whereas startScan throws for the
        // same case.
        if (ActivityCompat.checkSelfPermission(
                c,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manger = mWifiManager ?: return
        val channel = mWifiChannel

        // Either outcome is only logged. Success means the request was accepted; the actual link
        // state arrives later through the connection-changed broadcast.
        manger.connect(channel, WifiP2pConfig().apply {
            deviceAddress = address
        }, object : WifiP2pManager.ActionListener {
            override fun onSuccess() {
                Log.d("wifi-test", "connect success")

            }

            override fun onFailure(reason: Int) {
                Log.d("wifi-test", "connect failure")

            }
        })
    }

    @Throws(PermissionNeed::class, WifiChannelError::class)
    fun startScan() {
        val c = mContext

        // The checks run in order: initialisation, then channel, then permission. The first one
        // that fails decides which exception is thrown.
        if (mWifiManager == null || c == null) {

            throw NullPointerException("Sdk not init")
        }
        if (mWifiChannel == null) {
            throw WifiChannelError()
        }

        if (ContextCompat.checkSelfPermission(
                c,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            throw PermissionNeed("Permission ACCESS_FINE_LOCATION need")
        }
        // The listener only reports whether discovery started. Peers found later come in through
        // WIFI_P2P_PEERS_CHANGED_ACTION in wifiScanReceiver.
        mWifiChannel?.also { channel ->
            mWifiManager?.discoverPeers(
                channel,
                object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {}

                    override fun onFailure(reasonCode: Int) {
                        Log.d("wifi-test", "scan failure reason:$reasonCode")
                    }
                })
        }
    }

    private val wifiScanReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A null action becomes the empty string, which matches no branch, so the intent is
            // ignored.
            when (intent.action ?: "") {
                WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                    // If the extra is missing, -1 falls into the else branch and logs a stop.
                    val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)

                    when (state) {
                        WifiP2pManager.WIFI_P2P_STATE_ENABLED -> {
                            Log.d("wifi-test", "wifi-scan-start")
                        }
                        else -> {
                            Log.d("wifi-test", "wifi-scan-stop")
                        }
                    }
                }
                WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                    // The permission is checked again because requestPeers needs fine location.
                    // Without it the broadcast is dropped and the callback is not called.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }

                    mWifiManager?.requestPeers(mWifiChannel) { list ->

                        mCallback?.foundDevice(list.deviceList.map {
                            // Each peer is mapped to WifiDevice with its name and address; the
                            // third argument is always empty here.
                            WifiDevice(it.deviceName, it.deviceAddress, "")
                        })
                        for (device in list.deviceList) {
                            val status = device.status
                            Log.d(
                                "wifi-test",
                                "name:${device.deviceName} address:${device.deviceAddress} status:${device.status}"
                            )
                        }
                    }
                }

                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {

                }

                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                    val manger = mWifiManager ?: return
                    // A connection-info request is sent only when the network info reports a live
                    // connection.
                    intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                        ?.also { networkInfo: NetworkInfo? ->

                            if (networkInfo?.isConnected == true) {

                                manger.requestConnectionInfo(
                                    mWifiChannel,
                                    WifiP2pManager.ConnectionInfoListener { info: WifiP2pInfo? ->
                                    })
                            }

                        }
                }
            }
        }
    }

}
