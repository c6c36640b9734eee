/*
 * Wraps Android Wi-Fi scanning and connecting for a caller. initWifi must run first: it stores the
 * context, gets the WifiManager and registers a receiver for scan-result broadcasts. startScan
 * checks setup and fine-location permission, then asks the system to scan. When results arrive,
 * the receiver turns them into WifiDevice values and hands the list to mCallback. On Android 10
 * and later, connect files a request for a WPA2 network by SSID, and release, run on lifecycle
 * destroy, unregisters that request and the receiver.
 */
package com.brilenia.sdk

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.ArrayList

/**
 * 使用 wifi 连接 没有用到 wifiAware，只是简单的扫描，连接，获取 socketFactory
 */

class WifiAdapter : LifecycleObserver {
    /**
     * Gets each batch of scan results; if it is null when results arrive, that batch is dropped.
     */
    var mCallback: WifiAdapterCallback? = null

    private var mContext: Context? = null

    private var mWifiManager: WifiManager? = null

    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null

    private val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent?.action ?: ""
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Each scan result becomes a WifiDevice of SSID, BSSID and capabilities; with no
                // manager or no results, an empty list is reported.
                val devices = (mWifiManager?.scanResults ?: ArrayList()).map {
                    WifiDevice(it.SSID, it.BSSID, it.capabilities)
                }
                val mConnectionInfo = mWifiManager?.connectionInfo

                mCallback?.foundDevice(devices)
            }
        }
    }

    fun initWifi(context: Context) {
        mContext = context
        mWifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // Registered on the context passed in, not the application context, so release must
        // unregister through this same mContext.
        context.registerReceiver(wifiScanReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        mNetworkCallback?.let {
            (mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                ?.unregisterNetworkCallback(it)
        }
        mNetworkCallback = null
        // Requires that initWifi registered the receiver on mContext before this runs.
        mContext?.unregisterReceiver(wifiScanReceiver)
    }

    fun connect(ssid: String, psw: String, capabilities: String) {
        // WifiNetworkSpecifier is only available from Android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(psw)
                .build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .setNetworkSpecifier(specifier)
                .build()
            // Any earlier request is unregistered before the new one is filed, so the adapter
            // holds at most one network callback, which release later clears.
            val connectivityManager =
                mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            mNetworkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            mNetworkCallback = null
            val callback = object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    network.socketFactory

                    super.onAvailable(network)

                }
            }
            // With no context (initWifi not called), no request is made and mNetworkCallback stays
            // null.
            connectivityManager?.let {
                it.requestNetwork(request, callback)
                mNetworkCallback = callback
            }
        }
    }

    @Throws(PermissionNeed::class)
    fun startScan() {
        val context = mContext
        // Both values are set only by initWifi, so calling this before it throws.
        if (mWifiManager == null || context == null) {
            throw NullPointerException("Sdk not init")
        }
        val checkPermissionResult = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Without fine location permission, PermissionNeed is thrown and no scan starts.
        if (checkPermissionResult != PackageManager.PERMISSION_GRANTED) {
            throw PermissionNeed("Permission ACCESS_FINE_LOCATION need")
        }

        mWifiManager?.startScan()
    }
}
