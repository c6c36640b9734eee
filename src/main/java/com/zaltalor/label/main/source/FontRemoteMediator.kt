/*
 * Pages font records from the server into the local database for a Paging RemoteMediator. Each
 * load turns the load type into a page number and fetches that page through an Rx call converted
 * to a flow. It maps the reply into MyFont rows, writes them, and saves the server's total count
 * as the remote key. Appends depend on lastPage, an in-memory counter that advances only after a
 * page is written. Prepend never fetches anything.
 */
package com.zaltalor.label.main.source

import android.util.Log
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zaltalor.label.common.db.AppDataBase
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.db.RemoteKeyType
import com.zaltalor.label.common.db.RemoteKeys
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.FontResultBean
import com.zaltalor.label.main.bean.FontsListRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

@OptIn(ExperimentalPagingApi::class)
class FontRemoteMediator(
    private val fontsListRequest: FontsListRequest,
    private val dataBase: AppDataBase
) : RemoteMediator<Int, MyFont>() {
    /**
     * Last page written successfully. It lives only in memory and starts at 0, so a new mediator's
     * first append asks for page 1.
     */
    private var lastPage = 0

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MyFont>
    ): MediatorResult {
        val pageSize = state.config.pageSize
        val type = RemoteKeyType.FONT
        // A null page skips the network call and reports that the end of pagination was reached.
        val page = when (loadType) {
            LoadType.REFRESH -> {
                Log.d("lgq-test", "remoteMediator refresh")
                1
            }

            LoadType.PREPEND -> null

            LoadType.APPEND -> {
                // Without a stored key no load has succeeded yet, so there is nothing to append.
                val key = dataBase.remoteKeysDao().queryKey(type.name)?.key ?: return MediatorResult.Success(true)
                // Example: with pageSize 20, lastPage 3 and key "55", 60 - 55 >= 0, so no page is
                // fetched; with key "70", page 4 is requested.
                val nextPage = lastPage + 1
                // the stored key holds the total count; stop once it fits into the loaded pages
                val appendPage = if (pageSize * lastPage - key.toInt() >= 0) null else nextPage
                Log.d("lgq-test", "remoteMediator append key:$nextPage")
                appendPage
            }
        } ?: return MediatorResult.Success(true)
        val responseNetData = LMHttpHelper.getFonts(
            fontsListRequest.copy(page = page, size = pageSize)
        )
        // Codes 3000..3999 become TokenError, any other non-200 code becomes ServerError, and
        // thrown errors are also sent as failures. first() keeps only the first emitted result.
        val result = channelFlow<Result<FontResultBean.DataBean?>> {
            responseNetData.asFlow()
                .onEach {
                    when {
                        it.code in 3000..3999 -> {
                            send(Result.failure(TokenError(it.msg)))
                        }

                        it.code != 200 -> {
                            send(Result.failure(ServerError(it.msg)))
                        }

                        else -> send(Result.success(it.data))
                    }
                }
                .catch {
                    send(Result.failure(it))
                }
                .collect()
        }.first()
        return try {
            // getOrThrow rethrows a failure inside the try, where it becomes MediatorResult.Error.
            // Null data is treated as the end of pagination.
            val data = result.getOrThrow() ?: return MediatorResult.Success(true)
            val fonts = data.fonts.map {
                MyFont(
                    it.id,
                    "",
                    it.path,
                    it.language,
                    it.name,
                    it.thumbnailUrl,
                    it.createTime,
                    it.updateTime
                )
            }
            // Only a refresh clears the stored fonts, so appended pages add to the rows already
            // there.
            if (loadType == LoadType.REFRESH) {
                dataBase.myFontDao().clearAll()
            }
            dataBase.myFontDao().insertFont(*fonts.toTypedArray())
            // Set only after the insert succeeds, so a failed page is requested again with the
            // same number.
            lastPage = page
            // The total count is stored as text and parsed by the APPEND branch to decide when to
            // stop.
            dataBase.remoteKeysDao().insertKey(RemoteKeys(type.name, data.totalCount.toString()))
            // The result is always false here, because the APPEND check alone decides when
            // pagination ends.
            MediatorResult.Success(false)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
