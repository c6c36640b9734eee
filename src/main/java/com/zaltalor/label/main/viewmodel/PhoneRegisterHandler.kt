/*
 * Runs SMS phone registration and reports progress as UI states: Loading first, then Loaded or
 * Error. Each response is sorted by code into a Result inside a channelFlow, and only the first
 * Result is kept and unwrapped into the final state.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.SmsRegisterRequest

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal suspend fun handlePhoneRegister(scope: ProducerScope<UIStatus>, request: SmsRegisterRequest) {
    scope.send(UIStatus.Loading)
    val result = channelFlow<Result<Any>> {
        LMHttpHelper.userRegisterBySms(request)
            .asFlow()
            .onEach {
                val code = it.code
                // 3xxx codes mean the token is no longer valid
                if (code in 3000 until 4000) {
                    send(Result.failure(TokenError(it.msg)))
                } else if (it.code != 200) {
                    send(Result.failure(ServerError(it.msg)))
                } else {
                    send(Result.success(it.data))
                }
            }
            .catch {
                send(Result.failure(it))
            }
            .collect()
    }.first()
    try {
        result.getOrThrow()
        scope.send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        // A failure with no message shows as empty text.
        scope.send(UIStatus.Error(e.message ?: ""))
    }
}
