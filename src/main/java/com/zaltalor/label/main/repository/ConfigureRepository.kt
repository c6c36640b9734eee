/*
 * Connects the app's local database with the remote HTTP API for fonts, devices and pictures. Font
 * lists are paged from the database through a Pager, which also gets a FontRemoteMediator built
 * from the same request and database. Device info is fetched from the server, and the result
 * replaces every stored device row. Pictures are cached by URL: a stored LocalPic row plus a file
 * on disk.
 */
package com.zaltalor.label.main.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zaltalor.core.CacheUtil
import com.zaltalor.label.common.db.AppDataBase
import com.zaltalor.label.common.db.DeviceInfo
import com.zaltalor.label.common.db.LocalFont
import com.zaltalor.label.common.db.LocalPic
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.DeviceRequest
import com.zaltalor.label.main.bean.DownloadRequest
import com.zaltalor.label.main.bean.DownloadResponse
import com.zaltalor.label.main.bean.FontsListRequest
import com.zaltalor.label.main.bean.LMDeviceRetBean
import com.zaltalor.label.main.source.FontRemoteMediator
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

class ConfigureRepository @Inject constructor(
    private val database: AppDataBase
) {


    /**
     * The request sets the page size and is also handed to the mediator. The paging source reads
     * either all fonts or only those matching the request's language.
     */
    fun getFontList(request: FontsListRequest): Pager<Int, MyFont> {
        return Pager(
            config = PagingConfig(request.size),
            remoteMediator = FontRemoteMediator(request, database)
        ) {
            // The Paging library calls this factory again whenever it needs a new PagingSource, so
            // the language check runs each time.
            if (request.language == null) {
                database.myFontDao().getAll()
            } else {
                database.myFontDao().getFontsPagingByLanguage(request.language)
            }
        }
    }

    suspend fun updateDeviceInfo(request: DeviceRequest): Result<String> {
        return try {
            // Turns the Rx response into one Result. Codes 3000 to 3999 (for example 3401) become
            // TokenError, any other code except 200 (for example 500) becomes ServerError, and 200
            // carries the data. An exception from upstream is also sent as a failure.
            val deviceResult = channelFlow<Result<LMDeviceRetBean.DataBean>> {
                LMHttpHelper.getDevice(request).asFlow().onEach {
                    if (it.code in 3000 until 4000) {
                        send(Result.failure(TokenError(it.msg)))
                    } else if (it.code != 200) {
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        send(Result.success(it.data))
                    }
                }.catch {
                    send(Result.failure(it))
                }.collect()
            }.first()
            // getOrThrow rethrows a failure, which the outer catch returns as Result.failure. Null
            // data skips the database write.
            deviceResult.getOrThrow()?.let { t ->
                t.deviceResponseList.map {
                    DeviceInfo(it.id, it.name, it.picturePath, it.id, it.width, it.sn)
                }.toTypedArray().also {
                    with(database.deviceInfoDao()) {
                        // Clearing before inserting makes the stored devices exactly those in the
                        // latest response, so devices the server no longer lists disappear.
                        clearAll()
                        insert(*it)
                    }
                }
            }
            // Success is reported even when the response carried no data and nothing was written.
            Result.success("Success")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun queryDevice(): Flow<List<DeviceInfo>> {
        return database.deviceInfoDao().getAll()
    }

    suspend fun queryDevice(id: Int): DeviceInfo? {
        return database.deviceInfoDao().queryDeviceInfo(id)
    }

    suspend fun queryFontByUrl(url: String): MyFont? {
        // When several fonts share the remote path, only the first is returned; with no match the
        // result is null.
        return database.myFontDao().getFontByRemotePath(url).firstOrNull()
    }

    fun getFontFlow(): Flow<List<MyFont>> {
        return database.myFontDao().getAllFlow()
    }

    suspend fun insertFont(vararg font: MyFont) {
        database.myFontDao().insertFont(*font)
    }

    suspend fun clearAllFont() {
        database.myFontDao().clearAll()
    }

    fun getFontFlow(language: String): Flow<List<MyFont>> {
        return database.myFontDao().getFontsFlowByLanguage(language)
    }

    suspend fun getFont(language: String): List<MyFont> {
        return database.myFontDao().getFontsByLanguage(language)
    }

    /**
     * There is no remote mediator here, so this pager shows only fonts already stored in the local
     * table.
     */
    fun getLocalFontPager(pageSize: Int): Pager<Int, LocalFont> {
        return Pager(
            config = PagingConfig(pageSize)
        ) {
            database.localFontDao().getPagingSource()
        }
    }

    fun getLocalFontListFlow(): Flow<List<LocalFont>> {
        return database.localFontDao().getAllFlow()
    }

    suspend fun getLocalFont(): List<LocalFont> {
        return database.localFontDao().getAll()
    }

    suspend fun getLocalFont(id: Int): LocalFont? {
        return database.localFontDao().getLocalFonts(id)
    }

    suspend fun getLocalFontByName(name: String): List<LocalFont> {
        return database.localFontDao().getLocalFontsByName(name)
    }

    suspend fun insertLocalFont(vararg font: LocalFont) {
        return database.localFontDao().insertLocalFont(*font)
    }

    suspend fun deleteLocalFont(font: LocalFont) {
        database.localFontDao().deleteLocalFont(font)
    }


    // Uses the cached picture when its file still exists, otherwise downloads and caches it.
    fun <T> savePic(
        context: Context,
        downloadRequest: DownloadRequest<T>
    ): Flow<DownloadResponse<T>> {
        // Each emission of the stored record maps to an inner flow, and flattenConcat runs these
        // inner flows one after another. A missing row or a deleted file triggers a new download.
        return database.localPicDao().getPic(downloadRequest.url).map { t ->
            if (t == null || !File(t.path).exists()) {
                LMHttpHelper.downloadFile(downloadRequest.url).asFlow().map {
                    // The file name is the last URL segment, for example "a/b/c.png" gives
                    // "c.png".
                    val fileName = downloadRequest.url.split("/").last()
                    val path = CacheUtil.savePicCache(context,fileName, it.bytes())
                    // The URL-to-path row is saved only after the bytes are written, so a failed
                    // save stores no row.
                    database.localPicDao().insert(LocalPic(downloadRequest.url, path))
                    DownloadResponse(path, downloadRequest.data)
                }
            } else {
                flow {
                    emit(DownloadResponse(t.path, downloadRequest.data))
                }
            }
        }.flattenConcat()
    }

    /**
     * merge interleaves records from all URLs as they arrive, not in list order. An empty list
     * yields a flow that completes at once.
     */
    fun queryPic(urlList: List<String>): Flow<LocalPic?> {
        val flows = urlList.map {
            database.localPicDao().getPic(it)
        }.toTypedArray()
        return merge(*flows)
    }
}
