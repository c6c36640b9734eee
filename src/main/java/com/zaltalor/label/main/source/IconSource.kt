/*
 * Loads pages of logos for the Paging library from a backend call, one request per page. Each load
 * copies the stored request with the page number and load size, turns the Rx response into a
 * single Result, and maps it to a Page or an Error. The next key comes from getNextKey using the
 * server's total count, and pages only move forward.
 */
package com.zaltalor.label.main.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.IconRequest
import com.zaltalor.label.main.bean.LogoBean
import com.zaltalor.label.main.bean.LogoResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext

class IconSource(val request: IconRequest) : PagingSource<Int, LogoBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LogoBean> {
        // Pages are 1-based, so a null key on the first load or a refresh starts at page 1.
        val page = params.key ?: 1
        // Stays at page + 1 when the data is null, so an empty body still allows another load.
        var nextKey: Int? = page + 1
        val loadSize = params.loadSize
        val newRequest =
            request.copy(page = page, size = loadSize)
        return withContext(Dispatchers.IO) {
            try {
                // Turn the Rx response stream into a single Result: token errors (3xxx),
                // other non-200 codes and thrown errors become failures.
                val bean = channelFlow<Result<LogoResultBean.DataBean?>> {
                    // Only the first emitted Result is taken by first(), which then cancels the
                    // flow.
                    LMHttpHelper.getLogos(newRequest).asFlow()
                        .onEach { response: BaseResponse<LogoResultBean.DataBean> ->
                            if (response.code in 3000..3999) {
                                send(Result.failure(TokenError(response.msg)))
                            } else if (response.code != 200) {
                                send(Result.failure(ServerError(response.msg)))
                            } else {
                                send(Result.success(response.data))
                            }
                        }
                        .catch { throwable ->
                            send(Result.failure(throwable))
                        }
                        .collect()
                }.first().getOrThrow()
                val list: List<LogoBean>
                if (bean != null) {
                    nextKey = getNextKey(bean.totalCount, page, loadSize)
                    list = bean.logos
                } else {
                    list = emptyList()
                }
                // The previous key is always null, so the list never pages backwards.
                LoadResult.Page(list, null, nextKey)
            } catch (e: Exception) {
                // Token errors, server errors and thrown errors all come back here as
                // LoadResult.Error.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LogoBean>): Int? {
        return null
    }
}
