/*
 * Connects to a printer over Bluetooth SPP, passes the SppDataManager's scan, connect and data
 * events on to the adapter's listeners, and pushes firmware updates packet by packet. Incoming
 * bytes reach managerCallback, which logs them, decodes them into a PrinterStatus through the
 * factory and forwards the result. Firmware-update statuses are also sent into
 * systemUpdateChannel. updateSystem splits the image into 256-byte instructions, sends each one
 * and then suspends on that channel, so each step waits on the reply callback. initBlueTooth or
 * connectToDevice must install managerCallback before any replies can be handled.
 */
package com.brilenia.sdk.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.brilenia.sdk.BlueToothBean
import com.brilenia.sdk.LogUtil
import com.brilenia.sdk.instructions.Instructions
import com.brilenia.sdk.instructions.InstructionsFactory
import com.brilenia.sdk.manager.BaseDataManager
import com.brilenia.sdk.manager.IDataManager
import com.brilenia.sdk.manager.SppDataManager
import com.brilenia.sdk.result.PrinterStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

open class CustomSppAdapter(factory: InstructionsFactory) : BaseBlueToothAdapter(factory) {

    override var baseManager: BaseDataManager = SppDataManager()
        protected set

    /**
     * Installed on the SPP manager by both initBlueTooth and connectToDevice; every manager event
     * passes through here to the base adapter's listener fields.
     */
    private val managerCallback = object : IDataManager {
        override fun receivedData(byteArray: ByteArray) {
            // Bytes are signed, so any value of 0x80 or above reads as negative and marks the
            // buffer as non-ASCII; only pure ASCII replies are also logged as text.
            var isAscii = true
            for (d in byteArray) {
                if (d < 0) {
                    isAscii = false
                    break
                }
            }
            if (isAscii) {
                val value = buildString {
                    byteArray.forEach {
                        append(Char(it.toInt()))
                    }
                }
                LogUtil.i("spp-receive ascii:$value")
            }
            val arrayText = byteArray.contentToString()
            LogUtil.i("spp-receive:$arrayText")
            // Every decoded status reaches sendListener at the end, whatever its kind;
            // SystemUpdate ones are also queued for updateSystem.
            val status = factory.generateStatus(byteArray)
            LogUtil.i("printer status: $status")
            if (status is PrinterStatus.SystemUpdate) {
                val stText = when (status) {
                    PrinterStatus.SystemUpdate.Continue -> "打印机固件升级，继续"
                    PrinterStatus.SystemUpdate.Retry -> "打印机固件升级，当前重发"
                    PrinterStatus.SystemUpdate.ReStart -> "打印机固件升级，重来"
                }
                LogUtil.i(stText)
                // Sending on a rendezvous channel, like the one updateSystem creates, suspends
                // until the update loop calls receive, so it runs in its own coroutine rather than
                // inside this callback.
                launch(Dispatchers.IO) {
                    systemUpdateChannel.send(status)
                }
            }
            sendListener?.receive(status)
        }

        override fun connected() {
            // Marks the stored bean before handing it to the listener; with no stored bean,
            // nothing is reported.
            currentBean?.let {
                it.status = 1
                connectListener?.connected(it)
            }
        }

        override fun connectFailed() {
            connectListener?.connectError("connect error")
        }

        override fun disconnected() {
            this@CustomSppAdapter.disconnected()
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

    override fun initBlueTooth(context: Context) {
        initScan(context)
        initConnect()
        (baseManager as SppDataManager).mDataManagerCallback = managerCallback
    }

    @SuppressLint("MissingPermission")
    override fun startRealScan(context: Context) {
        // Cancelling first restarts discovery even when a scan is already running.
        bluetoothAdapter?.apply {
            cancelDiscovery()
            startDiscovery()
        }
    }

    @SuppressLint("MissingPermission")
    override fun stopRealScan() {
        bluetoothAdapter?.cancelDiscovery()
    }

    override suspend fun connectToDevice(context: Context, bean: BlueToothBean) {
        (baseManager as SppDataManager).apply {
            // The callback is set again before connecting, so connect events and replies arrive
            // even if initBlueTooth was never called.
            mDataManagerCallback = managerCallback
            bluetoothAdapter?.cancelDiscovery()
            initConnect(bean.bluetoothDevice)
            connectToDevice(context)
        }
    }

    override fun updateSystem(array: ByteArray) {
        // Only one update runs at a time: the previous job is cancelled and its loop stops at the
        // isActive check before its next packet.
        systemUpdateJob?.cancel()
        systemUpdateJob = launch(Dispatchers.IO) {
            // Leftover statuses from an earlier run would be read as replies to the new packets,
            // so a non-empty channel is closed and replaced with a fresh one.
            if (!systemUpdateChannel.isEmpty) {
                systemUpdateChannel.close()
                systemUpdateChannel = Channel()
            }
            // The last four bytes form a trailer, kept in reverse order and appended only to the
            // final packet; a 1028-byte file gives 1024 payload bytes in four packets, and the
            // fourth carries the trailer.
            val endValues = array.takeLast(4).asReversed()
            val trueValues = array.sliceArray(0..<array.size - 4)
            val perPackSize = 256
            val list: List<Instructions> = generateSystemUpdateData(trueValues, perPackSize)
            val maxError = 10
            var i = 0
            LogUtil.i("固件升级 共: ${list.size} 个包")
            while (i < list.size) {
                if (!isActive) {
                    break
                }
                val instructions: Instructions = list[i]
                LogUtil.i("固件升级 当前第: ${i + 1} 个包")
                /* 每一个包最多发送十次 第十次仍要求重发 则固件升级失败*/
                for (j in 0 until maxError) {
                    LogUtil.i("固件升级 第: ${i + 1} 个包 重发第 $j 次")
                    var sendData = instructions.getInstructions()
                    /*最后一个包 补充升级文件尾*/
                    if (i == list.lastIndex) {
                        val toMutableList = sendData.toMutableList()
                        toMutableList.addAll(endValues)
                        sendData = toMutableList.toByteArray()
                    }
                    // A transport failure ends the whole update at once, without waiting for a
                    // printer status.
                    val result = baseManager.sendWithRetry(sendData)
                    if (!result) {
                        sendListener?.sendFailed(0)
                        return@launch
                    }
                    // Progress is counted per packet: with 4 packets the third reports 0.75 and
                    // the last exactly 1f, which is the only case that triggers sendFinished on
                    // Continue.
                    val percent = (i + 1) / list.size.toFloat()
                    sendListener?.sending(percent, 3)
                    /*等待打印机返回 固件升级状态:继续就发送下一包 固件升级状态:重发就重新发送当前包*/
                    when (systemUpdateChannel.receive()) {
                        PrinterStatus.SystemUpdate.Continue -> {
                            /*继续发送下一包*/
                            if (percent == 1f) {
                                sendListener?.sendFinished(3)
                            }
                            break
                        }

                        PrinterStatus.SystemUpdate.Retry -> {
                            /*重新发送当前包*/
                            if (j == maxError - 1) {
                                sendListener?.sendFailed(0)
                                return@launch
                            }
                            continue
                        }

                        PrinterStatus.SystemUpdate.ReStart -> {
                            /*重来 就重新从第一包开始 再进行十次重发 (i++ 之后为 0)*/
                            i = -1
                            break
                        }
                    }
                }
                // Every attempt loop ends in a break or a return, so this step moves to the next
                // packet after Continue, or to packet 0 after ReStart.
                i++
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun isScanning() = bluetoothAdapter?.isDiscovering ?: false

    override fun initConnect() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    override fun initScan(context: Context) {
        (baseManager as SppDataManager).initScan(context)
    }

    override fun releaseRealScan(context: Context) {
        (baseManager as SppDataManager).releaseScan(context)
    }

    private fun correctSystemFileSize(byteArray: ByteArray, perPackSize: Int): ByteArray {
        val byteList = mutableListOf<Byte>()
        val remain = byteList.size % perPackSize
        byteList.addAll(byteArray.toList())
        if (remain != 0) {
            for (i in 0 until remain) {
                byteList.add(0xFF.toByte())
            }
        }
        return byteList.toByteArray()
    }

    /**
     * Cuts the payload into consecutive perPackSize slices, with the last one taking whatever
     * remains: 600 bytes give 0..255, 256..511 and 512..599. With exactly 512 bytes, the second
     * full slice is built by the else branch, which ends the loop.
     */
    private fun generateSystemUpdateData(
        oriByteArray: ByteArray,
        perPackSize: Int
    ): List<Instructions> {
        val totalSize = oriByteArray.size
        val instructionsArray = mutableListOf<Instructions>()
        // Number of whole packets, used as the progress denominator; with 600 bytes it is 2, so
        // the packets report 0, 0.5 and 1.
        val packC = totalSize / perPackSize
        LogUtil.i("固件升级分包 大小:$totalSize")
        var count = 0
        var from = 0
        while (from <= totalSize) {
            val endIndex = from + perPackSize - 1
            if (endIndex + 1 < totalSize) {
                val slices = oriByteArray.slice(from..endIndex)
                LogUtil.i("固件升级分包 $from 到 $endIndex")
                // Each instruction carries the payload's total size and its zero-based packet
                // index.
                instructionsArray.add(Instructions.generateSystemData(totalSize, count, slices.toByteArray()))
                sendListener?.dealing(count / packC.toFloat(), 6)
                from = endIndex + 1
                count++
            } else {
                // Takes everything from the current offset to the end, so a short or exact final
                // slice still becomes one packet.
                val slices = oriByteArray.slice(from..oriByteArray.lastIndex)
                val endPack = Instructions.generateSystemData(totalSize, count, slices.toByteArray())
                LogUtil.i("固件升级分包 $from 到 ${oriByteArray.lastIndex}")
                instructionsArray.add(endPack)
                sendListener?.dealing(count / packC.toFloat(), 6)
                break
            }
        }
        return instructionsArray
    }
}
