/*
 * Bridges an Rx request into a coroutine flow and forwards each response to the enclosing producer
 * as a Result. Every emitted response is sent, not only the first, and upstream exceptions are
 * sent as failures rather than thrown.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

// 邮箱注册 onEach 分发: 分别映射为 TokenError / ServerError / 成功, 异常映射为失败.
//
// 作用: 把 BaseResponse<Any> 转为 Result<Any>.
// 输入: request (ObservableSource<BaseResponse<Any>>).
// 输出: send 到 ProducerScope.
private suspend fun ProducerScope<Result<Any>>.emailRegisterLoginAsRequestResult(request: ObservableSource<BaseResponse<Any>>) {
    request
        .asFlow()
        .onEach { response ->
            when (response.code) {
                in 3000..3999 -> send(Result.failure(TokenError(response.msg)))
                200 -> send(Result.success(response.data))
                else -> send(Result.failure(ServerError(response.msg)))
            }
        }
        .catch { send(Result.failure(it)) }
        .collect()
}
