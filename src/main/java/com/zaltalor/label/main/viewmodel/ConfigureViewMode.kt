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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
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

class ConfigureViewMode @Inject constructor(
    private val repository: ConfigureRepository,
) : ViewModel() {

    /**
     * The channels are rendezvous channels, so a send waits until the matching flow is being
     * collected. Each send* call therefore launches in viewModelScope rather than blocking its
     * caller. With receiveAsFlow, each request goes to only one collector.
     */
    private val _courseRequest: Channel<CourseRequest> = Channel()
    val courseFlow: Flow<PagingData<LMCourseBean>> = _courseRequest.receiveAsFlow()
        .flatMapLatest { request ->
            repository.getCourseList(
                request.user, request.language, request.query
            )
        }.flowOn(Dispatchers.IO)

    fun sendCourseRequest(request: CourseRequest) {
        viewModelScope.launch { _courseRequest.send(request) }
    }

    private val _deviceUpdateRequest = Channel<DeviceRequest>()
    val deviceUpdateRequest = _deviceUpdateRequest.asRequestFlow {
        repository.updateDeviceSettings(
            it.labelDeviceId, it.params, it.ids
        )
    }

    fun sendDeviceRequest(request: DeviceRequest) {
        viewModelScope.launch { _deviceUpdateRequest.send(request) }
    }

    private val _deviceQueryRequest = Channel<String>()
    /**
     * Requests are handled one at a time. A new request is taken only after the status flow of the
     * previous one completes.
     */
    val deviceQueryRequest: Flow<UIStatus> = channelFlow {
        _deviceQueryRequest.receiveAsFlow().onEach {
            repository.getDeviceInfo(it).collect { status -> send(status) }
        }.collect()
    }

    fun sendGetAllDeviceInfo() {
        viewModelScope.launch {
            _deviceQueryRequest.send("")
        }
    }

    private val _deviceQueryByIds = Channel<List<Int>>()
    val deviceQueryByIds: Flow<UIStatus> = channelFlow {
        _deviceQueryByIds.receiveAsFlow().onEach {
            repository.getDeviceInfoByIds(it).collect { status -> send(status) }
        }.collect()
    }


    private val _adRequest = Channel<AdRequest>()
    val adFlow = _adRequest.asRequestFlow {
        repository.checkSize(it.position)
    }

    fun sendAdRequest(request: AdRequest) {
        viewModelScope.launch { _adRequest.send(request) }
    }


    private val _fontRequestWithCache: Channel<FontListRequestWithCache> = Channel()
    val fontWithCacheFlow: Flow<PagingData<FontItem<FontBean>>> = _fontRequestWithCache.receiveAsFlow()
        .flatMapLatest { request ->
            repository.getFontList(
                request.user, request.language, request.search
            )
        }.flowOn(Dispatchers.IO)

    fun sendFontsListRequestWithCache(request: FontListRequestWithCache) {
        viewModelScope.launch { _fontRequestWithCache.send(request) }
    }

    private val _fontPagingDataRequest: Channel<FontsListRequest> = Channel()
    val fontPagingDataFlow: Flow<PagingData<MyFont>> = _fontPagingDataRequest.receiveAsFlow()
        .flatMapLatest { request ->
            repository.getFontPagingData(
                request.language, request.search
            )
        }

    fun sendFontsListRequest(request: FontsListRequest) {
        viewModelScope.launch { _fontPagingDataRequest.send(request) }
    }

    private val _localFont: Channel<Int> = Channel()
    /**
     * The page size that is sent is ignored. Each value only restarts the local font paging.
     */
    val localFontPagingDataFlow: Flow<PagingData<LocalFont>> = _localFont.receiveAsFlow()
        .flatMapLatest { _ ->
            repository.localFontPagingData()
        }

    fun sendLocalFont(pageSize: Int) {
        viewModelScope.launch { _localFont.send(pageSize) }
    }

    private val _fontRequest = Channel<FontsListRequest>()
    val fontFlow = _fontRequest.asRequestFlow { request ->
        repository.getFonts(request.language, request.search)
    }

    fun sendFontRequest(request: FontsListRequest) {
        viewModelScope.launch { _fontRequest.send(request) }
    }

    suspend fun queryFont(language: String?): List<MyFont> = repository.getFont(language)

    private val _fontFlowRequest = Channel<String>()
    /**
     * transform with emitAll runs keys in order. A later language is taken only after the flow for
     * the previous one completes, unlike the flatMapLatest flows here.
     */
    val myFontFlow: Flow<List<MyFont>> = _fontFlowRequest.receiveAsFlow().transform { key ->
        emitAll(repository.getFontFlow(key))
    }

    fun sendMyFontFlowRequest(language: String) {
        viewModelScope.launch { _fontFlowRequest.send(language) }
    }

    private val _localFontFlowRequest = Channel<String>()
    val localFontFlow: Flow<List<LocalFont>> = _localFontFlowRequest.receiveAsFlow().flatMapLatest {
        repository.getLocalFontFlow()
    }

    fun sendLocalFontFlowRequest() {
        viewModelScope.launch { _localFontFlowRequest.send("request") }
    }

    private val _fontDownloadRequest = Channel<FontDownloadRequest>()

    /**
     * The catch only logs. After any exception this flow completes and takes no further download
     * requests. flowOn moves request handling and downloading to IO.
     */
    val fontDownloadFlow: Flow<UIStatus> = channelFlow {
        _fontDownloadRequest.receiveAsFlow().onEach {
            Log.d("lgq-test", "downloadRequest:${it}")
            repository.downloadFont(
                it.fontUrl,
                it.context,
                it.md5,
                it.id,
                it.language,
                it.name,
                it.thumbnailUrl
            ).collect { status -> send(status) }
        }.catch { e ->
            e.printStackTrace()
        }.flowOn(Dispatchers.IO).collect()
    }

    private val _downLoadPicRequest = Channel<List<DownloadRequest<ItemDB>>>()

    val downLoadPicFlow: Flow<UIStatus.Loading> = channelFlow {
        _downLoadPicRequest.receiveAsFlow().onEach {
            repository.downLoadPic(it).collect { status -> send(status) }
        }.flowOn(Dispatchers.IO).collect()
    }

    fun sendFontDownloadRequest(request: FontDownloadRequest) {
        viewModelScope.launch { _fontDownloadRequest.send(request) }
    }

    private val _deleteAccountRequest = Channel<String>()
    val deleteAccountFlow: Flow<UIStatus> = channelFlow {
        _deleteAccountRequest.receiveAsFlow().onEach {
            repository.deleteUserAccount(it).collect { status -> send(status) }
        }.collect()
    }

    fun sendDeleteAccountRequest() {
        viewModelScope.launch { _deleteAccountRequest.send("") }
    }

    private val _appUpdateRequest = Channel<String>()
    val appUpdateFlow = _appUpdateRequest.asRequestFlow {
        repository.checkUpdate(it)
    }

    fun sendAppUpdateRequest(platform: String) {
        viewModelScope.launch { _appUpdateRequest.send(platform) }
    }

    /**
     * This is a cold flow: getUser runs on every collection, and nothing is emitted when it
     * returns null.
     */
    val userInfoFlow: Flow<UIStatus> = flow { repository.getUser()?.let { user -> emit(UIStatus.Success(user)) } }

    fun queryDeviceByIds(vararg ids: Int) {
        // Calling it with no ids sends an empty list.
        viewModelScope.launch { _deviceQueryByIds.send(ids.toList()) }
    }

    suspend fun queryLocalFont(language: String?): List<LocalFont> = repository.getLocalFont()
    suspend fun queryLocalFont(id: Int): LocalFont? = repository.getLocalFont(id)

    suspend fun insertLocalFont(vararg font: LocalFont) = repository.insertLocalFont(*font)

    suspend fun saveLocalFont(
        context: Context,
        uid: Int,
        language: String,
        name: String,
        thumbnailUrl: String,
        data: ByteArray,
        fontName: String,
    ): String {
        // The file is written first, so the row is stored with the path that was actually
        // returned.
        val localPath = CacheUtil.saveFontCache(context, fontName, data)
        val localFont = LocalFont(uid, localPath, language, name, thumbnailUrl)
        insertLocalFont(localFont)
        return localPath
    }

    suspend fun deleteLocalFont(font: LocalFont) = repository.deleteLocalFont(font)

    fun insertFont(fontList: List<MyFont>) {
        viewModelScope.launch {
            repository.insertFont(*fontList.toTypedArray())
        }
    }

    // 根据URL下载字体并返回本地路径
    suspend fun downloadFontByUrl(context: Context, url: String?): Flow<String> {
        // Null, an unknown URL or a failed download all produce an empty string instead of a path.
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
        if (localFont != null) {
            return flow {
                Log.d("lgq-test", "本地字体存在，直接emit使用")
                emit(localFont.localPath)
            }
        }
        // 3. 本地不存在，尝试下载
        return flow {
            val id1 = fontItem.uid
            // The same uid serves as both the label uid and the font id.
            val fontDownloadRequest = FontDownloadRequest(
                labelUid = id1,
                fontUrl = url,
                md5 = fontItem.md5,
                id = id1,
                language = fontItem.language,
                name = fontItem.name,
                thumbnailUrl = fontItem.thumbUrl,
                context = context
            )
            Log.d("lgq-test", "开始下载字体...")
            val fontFlow = repository.downloadFont(
                fontDownloadRequest.fontUrl,
                fontDownloadRequest.context,
                fontDownloadRequest.md5,
                fontDownloadRequest.id,
                fontDownloadRequest.language,
                fontDownloadRequest.name,
                fontDownloadRequest.thumbnailUrl
            )
            // Only the first value of the download flow is kept, and collection stops after it.
            val localPath = fontFlow.firstOrNull()
            Log.d("lgq-test", "字体下载成功:${localPath}")
            // 更新本地字体表
            localPath?.let {
                // The font is recorded locally, so the next call for this URL returns its path
                // without downloading.
                repository.insertLocalFont(
                    LocalFont(id1, it, fontItem.language, fontItem.name, fontItem.thumbUrl)
                )
                emit(it)
            } ?: emit("")
        }.catch { e ->
            Log.d("lgq-test", "下载字体失败:${e.message}")
        }
    }

    fun queryDownloadPic(list: List<String?>): Flow<LocalPic?> = repository.queryPic(list)

    fun saveLocalFontToCache(
        context: Context, fileName: String, fontName: String
    ) {
        viewModelScope.launch {
            val localSpecificFonts = repository.getLocalFontByName(fontName)
            // The first local font with this name wins and becomes the default path.
            if (localSpecificFonts.isNotEmpty()) {
                Log.d("lgq-test", "default-font 找到目标文件:${fileName}")
                val path = localSpecificFonts.first().localPath
                CacheUtil.setDefaultFontPath(path)
            } else {
                Log.d("lgq-test", "default-font 无法找到目标文件:${fileName}")
                // Otherwise the asset is copied into the font cache and registered as a local font
                // before it becomes the default. use closes the asset stream.
                context.assets.open(fileName).use { assetsFont ->
                    val bytes = assetsFont.readBytes()
                    val path = CacheUtil.saveFontCache(context, fileName, bytes)
                    repository.insertLocalFont(
                        LocalFont(
                            System.currentTimeMillis().toInt(), path, Language.TRADITIONAL_CHINESE.value, fontName, ""
                        )
                    )
                    CacheUtil.setDefaultFontPath(path)
                }
            }
        }
    }

}
