/*
 * Registers a user by email and reports the outcome to the caller's channel as UI states. The Rx
 * request is bridged into an inner channel flow that maps the response code to a Result, and only
 * that Result decides which final state is sent.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.EmailRegisterRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

// 邮箱注册: 先发 Loading, 取请求结果的首个发射值, 成功发 Loaded, 失败发 Error.
//
// 输入: request (EmailRegisterRequest).
// 输出: send 到 ProducerScope<UIStatus>.
internal suspend fun ProducerScope<UIStatus>.emailRegisterFlowLambda(request: EmailRegisterRequest) {
    send(UIStatus.Loading)
    // first cancels the inner flow after one value, and an empty source makes first throw instead
    // of sending Error.
    val loginResult = channelFlow<Result<Any>> {
        LMHttpHelper.userRegisterByMail(request)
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
    }.first()
    try {
        loginResult.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (cause: Exception) {
        // A null message becomes empty text.
        send(UIStatus.Error(cause.message ?: ""))
    }
}
