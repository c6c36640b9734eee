package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * Turns each response into a [Result]: codes 3000..3999 fail with [TokenError],
 * other non-200 codes fail with [ServerError], and stream errors are passed on as failures.
 */
internal fun ObservableSource<BaseResponse<Any>>.asRequestResult() = channelFlow<Result<Any>> {
    // Collecting here drives the source; the channel closes once this block returns after the
    // source completes.
    asFlow()
        .onEach {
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
        }
        .catch {
            // After an upstream error the flow stops, so later responses are never sent.
            send(Result.failure(it))
        }.collect()
}
