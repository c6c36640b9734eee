/*
 * Base for Bluetooth data managers: subclasses supply connecting, sending and release, while this
 * class runs their coroutines on the IO dispatcher under one supervisor job. It also offers
 * retrying sends and a pause/continue signal. pausePrint and continuePrint put false or true into
 * printChannel, and a sending loop reads it between packets through isContinue. closed calls
 * release, then cancels the running children.
 */
package com.brilenia.sdk.manager

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.brilenia.sdk.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext

abstract class BaseDataManager : CoroutineScope {
    var mDataManagerCallback: IDataManager? = null
    open var packSize = 140
    open var delayTime = 50L
    open var tryCount = 10
    open var tryTime = 1L

    /**
     * Capacity -1 is Channel.CONFLATED: only the latest unread signal is kept, so a continue sent
     * after an unread pause replaces it, and send never suspends.
     */
    protected val printChannel: Channel<Boolean> = Channel(-1)
    protected var writeSuccessChannel: Channel<Boolean> = Channel(0)
    private val job = SupervisorJob()
    protected var blueToothDevice: BluetoothDevice? = null

    /**
     * The large send launched last. Each one waits for it, so sends reach the printer whole and in
     * the order they were made.
     */
    protected var lastSend: Job? = null

    /**
     * Each read builds a fresh scope on Dispatchers.IO that shares job. Because job is a
     * supervisor, a failing child leaves its siblings running, and closed cancels only the
     * children, so the manager can launch again.
     */
    override val coroutineContext: CoroutineContext
        get() = (CoroutineScope(Dispatchers.IO) + job).coroutineContext

    fun closed() {
        release()
        job.cancelChildren()
    }

    abstract fun connectToDevice(context: Context)
    abstract fun sendData(byteArray: ByteArray, uuid: String? = null): Boolean
    abstract fun sendLargeData(byteArray: ByteArray, uuid: String? = null): Boolean
    protected abstract fun release()


    /**
     * Without a pending signal, returns true at once. A pending continue returns true; a pending
     * pause suspends until the next signal and returns that one.
     */
    protected open suspend fun isContinue(): Boolean {
        if (printChannel.isEmpty) {
            return true
        }
        LogUtil.i("等待打印")
        val result = printChannel.receive()
        if (result) {
            LogUtil.i("继续打印")
        } else {
            LogUtil.i("打印提前GG")
        }
        return result || printChannel.receive()
    }

    suspend fun sendWithRetry(byteArray: ByteArray): Boolean {
        if (sendData(byteArray)) {
            return true
        }
        return retrySend(byteArray)
    }

    /**
     * 重试发送数据包
     */
    private suspend fun retrySend(byteArray: ByteArray): Boolean {
        // Runs only after the first attempt failed; with the defaults of 10 tries and 1 ms, that
        // is up to 11 sendData calls, each retry preceded by its delay.
        repeat(tryCount) {
            delay(tryTime)
            LogUtil.i("重发尝试")
            if (sendData(byteArray)) {
                LogUtil.i("重发成功")
                return true
            }
        }
        // 连续多次发送失败，取消
        return false
    }

    suspend fun continuePrint() {
        printChannel.send(true)
    }

    suspend fun pausePrint() {
        printChannel.send(false)
    }
}
