/*
 * Turns one-shot UI calls into request streams: each send method launches a coroutine in
 * viewModelScope that pushes its request into a private Channel, and the matching public Flow
 * reads that channel and hands each item to a helper that produces paging data or UIStatus values.
 * The channels have no buffer, so each send stays suspended until a collector of the matching flow
 * takes it, and is cancelled with viewModelScope if none does. Local font records and cached font
 * files are kept together through ConfigureRepository and CacheUtil. downloadFontByUrl resolves a
 * URL to a local path by checking system fonts, then local fonts, then downloading.
 */
package com.zaltalor.label.main.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zaltalor.core.CacheUtil
import com.zaltalor.label.common.db.LocalFont
import com.zaltalor.label.common.db.LocalPic
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.bean.AdRequest
import com.zaltalor.label.main.bean.CourseRequest
import com.zaltalor.label.main.bean.DeviceRequest
import com.zaltalor.label.main.bean.DownloadRequest
import com.zaltalor.label.main.bean.FontBean
import com.zaltalor.label.main.bean.FontDownloadRequest
import com.zaltalor.label.main.bean.FontListRequestWithCache
import com.zaltalor.label.main.bean.FontsListRequest
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.repository.ConfigureRepository
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.bean.Language
import com.lanmelor.templet.core.ItemDB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class ConfigureViewMode @Inject constructor(
    val repository: ConfigureRepository,
) : ViewModel() {

    /**
     * Created with no capacity, so this is a rendezvous channel: a send completes only when
     * something collecting courseFlow is ready to receive it.
     */
    private val _courseRequest: Channel<CourseRequest> = Channel()
    val courseFlow: Flow<PagingData<LMCourseBean>> = courseFlow(_courseRequest.receiveAsFlow())

    fun sendCourseRequest(request: CourseRequest) {
        // Launched rather than sent directly so the caller never suspends; if courseFlow is never
        // collected, this coroutine waits until viewModelScope is cleared.
        viewModelScope.launch { _courseRequest.send(request) }
    }

    private val _deviceUpdateRequest = Channel<DeviceRequest>()
    val deviceUpdateRequest: Flow<UIStatus> = channelFlow {
        // The channel and this view model go to a collector object, which is then invoked with the
        // channelFlow producer scope as its argument.
        DeviceInfoChannelCollector(_deviceUpdateRequest, this@ConfigureViewMode)(this)
    }

    fun sendDeviceRequest(request: DeviceRequest) {
        viewModelScope.launch { _deviceUpdateRequest.send(request) }
    }

    private val _deviceQueryRequest = Channel<String>()
    /**
     * channelFlow is cold, so each collector starts its own reader on the same channel; with
     * several collectors, each request reaches only one of them.
     */
    val deviceQueryRequest: Flow<UIStatus> = channelFlow {
        // The received value is not read; each arrival just triggers one call to
        // sendDeviceQueryRequest.
        _deviceQueryRequest.receiveAsFlow().onEach {
            sendDeviceQueryRequest(this@ConfigureViewMode)
        }.collect()
    }

    fun sendGetAllDeviceInfo() {
        viewModelScope.launch {
            // The collector never reads the sent string, so any value would trigger the same
            // query.
            _deviceQueryRequest.send("")
        }
    }

    private val _deviceQueryByIds = Channel<List<Int>>()
    val deviceQueryByIds: Flow<UIStatus> = channelFlow {
        // Unlike the all-devices query above, the received id list is passed on to the query.
        _deviceQueryByIds.receiveAsFlow().onEach {
            sendDeviceQueryByIds(this@ConfigureViewMode, it)
        }.collect()
    }


    private val _adRequest = Channel<AdRequest>()
    val adFlow: Flow<UIStatus> = channelFlow { collectAdRequests(_adRequest) }

    fun sendAdRequest(request: AdRequest) {
        viewModelScope.launch { _adRequest.send(request) }
    }


    private val _fontRequestWithCache: Channel<FontListRequestWithCache> = Channel()
    val fontWithCacheFlow: Flow<PagingData<FontItem<FontBean>>> =
        fontWithCacheFlow(_fontRequestWithCache.receiveAsFlow())

    fun sendFontsListRequestWithCache(request: FontListRequestWithCache) {
        viewModelScope.launch { _fontRequestWithCache.send(request) }
    }

    private val _fontPagingDataRequest: Channel<FontsListRequest> = Channel()
    val fontPagingDataFlow: Flow<PagingData<MyFont>> = fontsListFlow(_fontPagingDataRequest.receiveAsFlow())

    fun sendFontsListRequest(request: FontsListRequest) {
        viewModelScope.launch { _fontPagingDataRequest.send(request) }
    }

    private val _localFont: Channel<Int> = Channel()
    /**
     * Each value restarts the local font paging with that page size.
     */
    val localFontPagingDataFlow: Flow<PagingData<LocalFont>> = localFontFlow(_localFont.receiveAsFlow())

    fun sendLocalFont(pageSize: Int) {
        viewModelScope.launch { _localFont.send(pageSize) }
    }

    private val _fontRequest = Channel<FontsListRequest>()
    val fontFlow: Flow<UIStatus> = channelFlow { collectFontRequests(_fontRequest) }

    fun sendFontRequest(request: FontsListRequest) {
        viewModelScope.launch { _fontRequest.send(request) }
    }

    suspend fun queryFont(language: String): List<MyFont> = repository.getFont(language)

    private val _fontFlowRequest = Channel<String>()
    /**
     * Languages are taken in order; each one emits its current font list once.
     */
    val myFontFlow: Flow<List<MyFont>> = fontListFlow(_fontFlowRequest.receiveAsFlow())

    fun sendMyFontFlowRequest(language: String) {
        viewModelScope.launch { _fontFlowRequest.send(language) }
    }

    private val _localFontFlowRequest = Channel<String>()
    val localFontFlow: Flow<List<LocalFont>> = localFontListFlow(_localFontFlowRequest.receiveAsFlow())

    fun sendLocalFontFlowRequest() {
        viewModelScope.launch { _localFontFlowRequest.send("request") }
    }

    private val _fontDownloadRequest = Channel<FontDownloadRequest>()

    /**
     * flowOn(Dispatchers.IO) runs the channel reads, the logging and the handler on IO. catch only
     * logs, and after any exception this collection stops reading the channel, so later download
     * requests wait for a new collector.
     */
    val fontDownloadFlow: Flow<UIStatus> = channelFlow {
        _fontDownloadRequest.receiveAsFlow().onEach {
            Log.d("lgq-test", "downloadRequest:${it}")
            fontDownloadRequestHandler(it)
        }.catch { e ->
            e.printStackTrace()
        }.flowOn(Dispatchers.IO).collect()
    }

    private val _downLoadPicRequest = Channel<List<DownloadRequest<ItemDB>>>()

    /**
     * With no catch here, an exception from the picture step ends this collection and reaches its
     * collector. The element type limits what this flow can carry to UIStatus.Loading values.
     */
    val downLoadPicFlow: Flow<UIStatus.Loading> = channelFlow {
        _downLoadPicRequest.receiveAsFlow().onEach {
            downLoadPicFlowLambda(it)
        }.flowOn(Dispatchers.IO).collect()
    }

    fun sendFontDownloadRequest(request: FontDownloadRequest) {
        viewModelScope.launch { _fontDownloadRequest.send(request) }
    }

    private val _deleteAccountRequest = Channel<String>()
    val deleteAccountFlow: Flow<UIStatus> = channelFlow {
        _deleteAccountRequest.receiveAsFlow().onEach {
            // Each trigger runs deleteAccountStatus once; the sent value is unused.
            deleteAccountStatus()
        }.collect()
    }

    fun sendDeleteAccountRequest() {
        viewModelScope.launch { _deleteAccountRequest.send("") }
    }

    private val _appUpdateRequest = Channel<String>()
    val appUpdateFlow: Flow<UIStatus> = channelFlow { collectAppUpdateRequests(_appUpdateRequest) }

    /**
     * The platform string is the only data sent with the request and goes into the channel
     * unchanged.
     */
    fun sendAppUpdateRequest(platform: String) {
        viewModelScope.launch { _appUpdateRequest.send(platform) }
    }

    /**
     * This is a cold flow: user/info is requested on every collection.
     */
    val userInfoFlow: Flow<UIStatus> = userInfoFlow()

    /**
     * The vararg ids are copied into a List before sending, so queryDeviceByIds(3, 7) sends [3,
     * 7], and a call with no ids still sends an empty list.
     */
    fun queryDeviceByIds(vararg ids: Int) {
        viewModelScope.launch { _deviceQueryByIds.send(ids.toList()) }
    }

    suspend fun queryLocalFont(language: String?): List<LocalFont> = repository.getLocalFont()
    suspend fun queryLocalFont(id: Int): LocalFont? = repository.getLocalFont(id)

    /**
     * The spread operator passes the vararg array through, so one call can insert several fonts.
     */
    suspend fun insertLocalFont(vararg font: LocalFont) = repository.insertLocalFont(*font)

    /**
     * Writes the bytes to the cache first, then stores the path CacheUtil returned in a new
     * LocalFont row. The same path is returned to the caller.
     */
    suspend fun saveLocalFont(
        context: Context,
        uid: Int,
        language: String,
        name: String,
        thumbnailUrl: String,
        data: ByteArray,
        fontName: String,
    ): String {
        val localPath = CacheUtil.saveFontCache(context, fontName, data)
        // fontName only names the cache file, while name is what the record stores, so the two can
        // differ.
        val localFont = LocalFont(uid, localPath, language, name, thumbnailUrl)
        insertLocalFont(localFont)
        return localPath
    }

    suspend fun deleteLocalFont(font: LocalFont) = repository.deleteLocalFont(font)

    /**
     * Fire-and-forget: this returns before the insert runs, so a query made right after the call
     * may not yet see these fonts.
     */
    fun insertFont(fontList: List<MyFont>) {
        viewModelScope.launch {
            repository.insertFont(*fontList.toTypedArray())
        }
    }

    // 根据URL下载字体并返回本地路径
    suspend fun downloadFontByUrl(context: Context, url: String?): Flow<String> {
        // Null or an unknown URL produce an empty string instead of a path; a failed download
        // emits nothing.
        if (url == null) {
            return flow {
                Log.d("lgq-test", "url为空")
                emit("")
            }
        }
        // 1. 先根据URL查询系统字体
        val fontItem = repository.queryFontByUrl(url)
            ?: return flow {
                Log.d("lgq-test", "系统字体中未找到，已放弃下载")
                // 直接返回空字符串
                emit("")
            }
        // 2. 系统字体列表中存在，查询本地字体列表
        val localFont = repository.getLocalFont(fontItem.uid)
        // If a stored LocalFont has fontItem.uid, its localPath is emitted and no download is
        // made.
        if (localFont != null) {
            return flow {
                Log.d("lgq-test", "本地字体存在，直接emit使用")
                emit(localFont.localPath)
            }
        }
        // 3. 本地不存在，尝试下载
        return flow {
            Log.d("lgq-test", "开始下载字体...")
            // The downloaded font is recorded locally, so the next call for this URL returns its
            // path without downloading.
            remoteFontDownloader(url, this@ConfigureViewMode, context, fontItem)
        }.catch { e ->
            Log.d("lgq-test", "下载字体失败:${e.message}")
        }
    }

    fun queryDownloadPic(list: List<String>): Flow<LocalPic?> = repository.queryPic(list)

    /**
     * Sets the default font path. It reuses the first stored font with this name; otherwise it
     * copies the asset file into the cache, records it under Traditional Chinese and points
     * CacheUtil.defaultFontPath at the copy. The work runs in viewModelScope, so defaultFontPath
     * is set some time after this method returns.
     */
    fun saveLocalFontToCache(
        context: Context, fileName: String, fontName: String
    ) {
        viewModelScope.launch {
            val localSpecificFonts = repository.getLocalFontByName(fontName)
            if (localSpecificFonts.isNotEmpty()) {
                Log.d("lgq-test", "default-font 找到目标文件:${fileName}")
                // If several records share this name, the first one in the returned list wins.
                val path = localSpecificFonts.first().localPath
                CacheUtil.defaultFontPath = path
            } else {
                Log.d("lgq-test", "default-font 无法找到目标文件:${fileName}")
                // use closes the asset stream even if saving or inserting throws.
                context.assets.open(fileName).use { assetsFont ->
                    val bytes = assetsFont.readBytes()
                    val path = CacheUtil.saveFontCache(context, fileName, bytes)
                    // The uid comes from the current time in milliseconds converted to Int.
                    repository.insertLocalFont(
                        LocalFont(
                            System.currentTimeMillis().toInt(), path, Language.TRADITIONAL_CHINESE.value, fontName, ""
                        )
                    )
                    // Once this record is inserted, a later call with the same fontName finds it
                    // and skips the asset copy.
                    CacheUtil.defaultFontPath = path
                }
            }
        }
    }

}
