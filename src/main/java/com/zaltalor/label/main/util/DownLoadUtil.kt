/*
 * Downloads a file into the public Downloads directory through the system DownloadManager and
 * reports progress as events on stateEventFlow. downloadByManager drops pending event sends,
 * enqueues the request, remembers its task id and expected path, and registers a completion
 * receiver once on the application context. When the system broadcasts a finished download, the
 * receiver calls checkDownloadStatus. That function queries the remembered task id and emits
 * Downloading, then Success with the remembered path if the status is successful. All of this
 * state lives in the singleton, so each new download replaces the tracked id and path of the
 * previous one.
 */
package com.zaltalor.label.main.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object DownLoadUtil {

    sealed class DownloadManagerStatus {
        object Downloading : DownloadManagerStatus()
        data class Success(val path: String) : DownloadManagerStatus()
    }

    /**
     * Holds -1 until a request has been enqueued.
     */
    private var mTaskId: Long = -1

    private var downLoadFilePath: String? = null

    private var downloadManager: DownloadManager? = null

    private var receiverRegistered = false

    /**
     * Channel() is a rendezvous channel, so each send suspends until a collector of stateEventFlow
     * takes the event. receiveAsFlow hands each event to only one collector.
     */
    private val _stateEventFlow = Channel<DownloadManagerStatus>()
    val stateEventFlow = _stateEventFlow.receiveAsFlow()

    /**
     * The send coroutines run here so that the non-suspending checkDownloadStatus can push into
     * the suspending channel.
     */
    private val scope = MainScope()

    private fun checkDownloadStatus() {
        if (downloadManager == null) {
            return
        }
        scope.launch {
            _stateEventFlow.send(DownloadManagerStatus.Downloading)
        }
        val query = DownloadManager.Query()
        val cursor: Cursor
        query.setFilterById(mTaskId)
        cursor = downloadManager!!.query(query)

        // An empty cursor skips every branch. Only SUCCESSFUL emits an event; the other statuses
        // just log or do nothing.
        if (cursor.moveToFirst()) {
            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_PAUSED -> Log.i(
                    "download", ">>>下载暂停"
                )

                DownloadManager.STATUS_PENDING -> {}
                DownloadManager.STATUS_RUNNING -> Log.i(
                    "download", ">>>正在下载"
                )

                DownloadManager.STATUS_SUCCESSFUL -> {
                    Log.i("download", ">>>下载完成")
                    // Success carries the path computed at enqueue time, not one read from the
                    // cursor. If no path was recorded, nothing is sent.
                    downLoadFilePath?.let {
                        scope.launch{
                            _stateEventFlow.send(DownloadManagerStatus.Success(it))
                        }
                    }
                }

                DownloadManager.STATUS_FAILED -> Log.e(
                    "download", ">>>下载失败"
                )
            }
        }
        cursor.close()
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkDownloadStatus()
        }
    }

    /**
     * Produces the same path that downloadByManager records, so callers can find a finished file
     * by its name alone.
     */
    fun getDownLoadFile(fileName: String): File {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + fileName
        return File(path)
    }

    fun downloadByManager(context: Context, versionUrl: String, fileName: String) {
        // This cancels sends still waiting from an earlier download, so stale Downloading or
        // Success events are not delivered after a new request starts.
        scope.coroutineContext.cancelChildren()
        if (null == downloadManager) downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(versionUrl)
        // The later setMimeType call replaces the APK type with the one looked up from the URL's
        // extension, when that extension has a known type.
        val request = DownloadManager.Request(uri)
        // 通知栏可以看到进度
        request.setTitle("软件更新")
            .setDescription("新版安装包正在下载中...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setMimeType("application/vnd.android.package-archive") // 设置请求文件的类型是apk

        // 按链接的后缀名重新设置文件类型
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(versionUrl))
            ?.let { request.setMimeType(it) }
        // For example, fileName "app.apk" gives the Downloads directory path plus "/app.apk". That
        // matches the destination set on the next line and the path getDownLoadFile returns.
        downLoadFilePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + fileName
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        //执行下载 并返回任务ID
        mTaskId = downloadManager?.enqueue(request) ?: -1
        //注册广播接收者，监听下载状态
        if (!receiverRegistered) {
            // The receiver is registered on the application context rather than the caller's
            // context. The receiverRegistered flag keeps repeated downloads from registering it
            // again.
            context.applicationContext.registerReceiver(
                receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            receiverRegistered = true
        }
    }

}
