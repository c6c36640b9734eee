/*
 * Loads label templates page by page for Paging, with integer page keys starting at 1. Each load
 * copies the stored request with the current page and load size, then branches on its type on the
 * IO dispatcher. Both private types return one empty, final page. Both market types call
 * LMHttpHelper.getTemplate, turn the first response from that RxJava 3 source into a Result, and
 * build a page. The next key is cleared once the pages loaded so far cover the reported total.
 */
package com.zaltalor.label.main.source

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.LabelItemBean
import com.zaltalor.label.main.bean.TemplateResultBean
import com.zaltalor.label.main.viewmodel.TemplateRequest
import com.zaltalor.label.main.viewmodel.TemplateRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * Base request for every load. Only page and size are replaced per call, so its type picks the
 * branch for every page.
 */
class TemplateSource(val request: TemplateRequest) : PagingSource<Int, LabelItemBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LabelItemBean> {
        // A null key on the first load or a refresh means page 1. The next key is assumed to be
        // page + 1 until a branch clears it.
        val page: Int = params.key ?: 1
        var nextKey: Int? = page + 1
        val pageSize: Int = params.loadSize

        val currentRequest = request.copy(page = page, size = pageSize)
        val list = ArrayList<LabelItemBean>()
        // Every branch passes a null previous key, so pages are only ever appended forward.
        val result: LoadResult<Int, LabelItemBean> = withContext(Dispatchers.IO) {
            when (currentRequest.type) {
                TemplateRequestType.Private.Common -> {
                    // Clearing the next key makes this empty page the last one, so Paging asks for
                    // nothing more.
                    nextKey = null
                    LoadResult.Page(emptyList(), null, nextKey)
                }

                TemplateRequestType.Market.Common -> {
                    val getTemplate = LMHttpHelper.getTemplate(currentRequest)
                    // The channel flow maps each response code to a Result. first() takes the
                    // first one and cancels the rest of the collection.
                    val data = channelFlow<Result<TemplateResultBean.DataBean?>> {
                        getTemplate.asFlow().onEach {
                            // codes 3000..3999 signal an invalid token
                            when (it.code) {
                                in 3000..3999 -> {
                                    send(Result.failure(TokenError(it.msg)))
                                }

                                200 -> {
                                    send(Result.success(it.data))
                                }

                                else -> {
                                    // Any code other than 200 or the token range becomes a
                                    // ServerError carrying the server's message.
                                    send(Result.failure(ServerError(it.msg)))
                                }
                            }
                        }.catch {
                            // Errors from the source are sent as a failed Result instead of
                            // escaping through first().
                            send(Result.failure(it))
                        }.collect()
                    }.first()
                    try {
                        // getOrThrow rethrows a TokenError, a ServerError or a source error, which
                        // the catch below turns into LoadResult.Error.
                        val bean = data.getOrThrow()
                        val labels: List<LabelItemBean>
                        if (bean != null) {
                            // Example: page 3 with size 20 covers 60 items. With totalCount 55, 60
                            // - 55 = 5 ≥ 0, so this is the last page. With totalCount 70 the
                            // result is -10, so the next key stays 4.
                            if (page * pageSize - bean.totalCount >= 0) {
                                nextKey = null
                            }
                            labels = bean.labels
                        } else {
                            // A success with null data ends paging with an empty page.
                            nextKey = null
                            labels = emptyList()
                        }
                        LoadResult.Page(labels, null, nextKey)
                    } catch (e: Exception) {
                        // Only Exception is caught here.
                        LoadResult.Error(e)
                    }
                }

                TemplateRequestType.Market.SearchName -> {
                    val getTemplate = LMHttpHelper.getTemplate(currentRequest)
                    val data = channelFlow<Result<TemplateResultBean.DataBean?>> {
                        getTemplate.asFlow().onEach {
                            // codes 3000..3999 signal an invalid token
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
                            send(Result.failure(it))
                        }.collect()
                    }.first()
                    try {
                        val bean = data.getOrThrow()
                        val labels: List<LabelItemBean>
                        if (bean != null) {
                            // Same end-of-data check as the common market branch.
                            if (page * pageSize - bean.totalCount >= 0) {
                                nextKey = null
                            }
                            labels = bean.labels
                        } else {
                            nextKey = null
                            labels = emptyList()
                        }
                        LoadResult.Page(labels, null, nextKey)
                    } catch (e: Throwable) {
                        // This branch catches any Throwable, not just Exception.
                        LoadResult.Error(e)
                    }
                }

                TemplateRequestType.Private.SearchName -> {
                    // Like the private common type, this returns one empty, final page.
                    nextKey = null
                    LoadResult.Page(emptyList(), null, nextKey)
                }
            }
        }
        Log.d("lgq-template-source", "result: $list")
        return result
    }

    override fun getRefreshKey(state: PagingState<Int, LabelItemBean>): Int? {
        // A null refresh key makes a refresh load with a null key, which restarts from page 1.
        return null
    }
}
