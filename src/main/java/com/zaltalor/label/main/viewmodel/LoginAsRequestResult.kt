/*
 * Converts a login observable into Result values sent through the enclosing producer channel. Each
 * response is classified by its code, and exceptions from the stream become a failure rather than
 * escaping the producer.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.LoginResponse

import io.reactivex.rxjava3.core.ObservableSource

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<Result<LoginResponse>>.loginAsRequestResult(
    source: ObservableSource<BaseResponse<LoginResponse>>
) {
    source.asFlow()
        .onEach {
            // 3xxx codes mean the token is no longer valid
            if (it.code in 3000..3999) {
                send(Result.failure(TokenError(it.msg)))
            } else if (it.code != 200) {
                send(Result.failure(ServerError(it.msg)))
            } else {
                send(Result.success(it.data))
            }
        }.catch {
            send(Result.failure(it))
        }.collect()
}
