/*
 * Declares the listener contracts an adapter uses to report connection changes, print status and
 * send progress, and scan events, and to hand permission and Bluetooth-enable checks to the host
 * app.
 */
package com.brilenia.sdk.adapter

import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.result.PrinterStatus

interface BlueToothCallback {
    interface ConnectCallback {
        /**
         * 已连接打印机
         */
        fun connected(bean: BlueToothBean)

        /**
         * 正在连接打印机
         */
        fun connecting(bean: BlueToothBean)

        /**
         * 打印机连接断开
         */
        fun disconnected(bean: BlueToothBean)

        /**
         * Receives a text reason instead of a device; the BLE adapter passes a fixed message when
         * the link cannot be made.
         */
        fun connectError(error: String)
    }

    interface SendCallback {
        /**
         * 打印状态返回
         */
        fun receive(status: PrinterStatus)

        /**
         * 打印命令完成
         */
        fun sendFinished(type: Int)

        /**
         *  发送失败
         */
        fun sendFailed(type: Int)

        /**
         * 分包发送的进度回调
         */
        fun sending(progress: Float, type: Int)

        /**
         * 分包发送完成，正在打印的进度回调
         */
        fun dealing(progress: Float, type: Int)
    }

    /**
     * The BLE adapter calls foundDevices once for each scan result it receives and does not
     * de-duplicate them, so the same device can arrive more than once.
     */
    interface FoundCallback {

        fun startScan()

        fun stopScan()

        fun foundDevices(device: BlueToothBean)
    }

    interface PermissionCallback {
        /**
         * 请求蓝牙的权限
         */
        fun requestPermission()

        /**
         * 检查是否有蓝牙相关权限
         */
        fun checkPermission(): Boolean

        /**
         * 检查是否有定位权限
         */
        fun checkLocation(): Boolean

        /**
         * 请求定位权限
         */
        fun requestLocationService()

        /**
         * 请求蓝牙开关
         */
        fun requestBlueTooth()
    }
}
