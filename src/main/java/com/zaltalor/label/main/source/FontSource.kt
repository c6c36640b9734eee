/*
 * Loads font list pages from the server for Paging 3, copying the stored request with the current
 * page number and load size. The Rx response is turned into a flow, and each response is mapped to
 * a Result by its code. Only the first Result is used. A success becomes a page of FontItems in
 * the download state, and any failure becomes LoadResult.Error.
 */
package com.zaltalor.label.main.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.FontBean
import com.zaltalor.label.main.bean.FontListRequestWithCache
import com.zaltalor.label.main.bean.FontResultBean
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class FontSource(val request: FontListRequestWithCache) : PagingSource<Int, FontItem<FontBean>>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FontItem<FontBean>> {
        // A null key means the first load, so paging starts at page 1.
        val fontPage = params.key ?: 1
        val fontSize = params.loadSize
        // This is assumed to be the next page until the total count shows the last page was
        // reached.
        var nextKey: Int? = fontPage + 1
        val newFontRequest = request.data.copy(page = fontPage, size = fontSize)
        return withContext(Dispatchers.IO) {
            val getFontSource = LMHttpHelper.getFonts(newFontRequest)
            val result = channelFlow<Result<FontResultBean.DataBean>> {
                val getFontFlow = getFontSource.asFlow()
                getFontFlow.onEach {
                    // 3xxx codes mean the login token is no longer valid
                    if (it.code in 3000..3999) {
                        send(Result.failure(TokenError(it.msg)))
                    }  else if (it.code != 200) {
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        send(Result.success(it.data))
                    }
                }.catch {
                    // Exceptions from the request flow are sent as a failure, so first() always
                    // receives a Result.
                    send(Result.failure<FontResultBean.DataBean>(it))
                }.collect()
            }.first()
            try {
                val data = result.getOrThrow()?.run {
                    // last page reached
                    if ((fontPage * fontSize - totalCount) >= 0) {
                        nextKey = null
                    }
                    fonts.map { FontItem(it.name.trim(), FontState.DownLoad, it) }
                } ?: emptyList()
                // prevKey is always null, so the list only pages forward.
                LoadResult.Page(data = data, prevKey = null, nextKey = nextKey)
            } catch (t: Throwable) {
                LoadResult.Error(t)
            }
        }
    }

    /**
     * Returning null makes every refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FontItem<FontBean>>): Int? = null
}
