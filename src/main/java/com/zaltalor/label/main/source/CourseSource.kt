/*
 * Loads course pages for Paging 3, keyed by a 1-based page number. Each load sends the stored
 * request with that page and size on the IO dispatcher, turns the response into a Result, then
 * into a page or an error.
 */
package com.zaltalor.label.main.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.CourseRequest
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.bean.LMCourseRetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

class CourseSource(val courseRequest: CourseRequest) :
    PagingSource<Int, LMCourseBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LMCourseBean> {
        // A null key means the first load or a refresh, so loading starts at page 1.
        val curPage = params.key ?: 1
        // Assumes another page follows until the total-count check below clears it.
        var next: Int? = curPage + 1
        val pageSize = params.loadSize
        // only the first two fields (page and size) are replaced
        val newRequest = courseRequest.copy(curPage, pageSize)

        return withContext(Dispatchers.IO) {
            // maps the server response to a Result: 3xxx codes are token errors, non-200 codes are server errors
            val ret = channelFlow<Result<LMCourseRetBean.DataBean?>> {
                LMHttpHelper.getCourse(newRequest).asFlow().onEach {
                    when (it.code) {
                        in 3000..3999 -> {
                            send(Result.failure(TokenError(it.msg)))
                        }

                        200 -> {
                            send(Result.success(it.data))
                        }

                        else -> {
                            send(Result.failure(ServerError(it.msg)))
                        }
                    }
                }.catch {
                    // Stream exceptions become a failed Result too, so they reach LoadResult.Error
                    // instead of escaping load.
                    send(Result.failure(it))
                }.collect()
            }.first()
            try {
                // A failed Result is rethrown here so the catch below maps it to LoadResult.Error.
                val bean = ret.getOrThrow()
                val beans: List<LMCourseBean>
                if (bean != null) {
                    // Stops once loaded pages cover totalCount: page 3 of size 20 with 55 items
                    // gives 60 - 55 = 5, so next is null; page 2 gives 40 - 55 < 0, so next stays
                    // 3.
                    next = if (curPage * pageSize - bean.totalCount >= 0) {
                        null
                    } else {
                        next
                    }
                    beans = bean.courses
                } else {
                    // Null data is treated as an empty last page.
                    beans = emptyList()
                    next = null
                }

                // The previous key is null, so loading only moves forward.
                LoadResult.Page(beans, null, next)
            } catch (e: Throwable) {
                LoadResult.Error(e)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LMCourseBean>): Int? {
        return null
    }
}
