/*
 * Runs one login call and reports it to the UI as Loading, followed by either Loaded with the
 * response or Error with the failure's message.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.LoginRequest
import com.zaltalor.label.main.bean.LoginResponse

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

internal suspend fun ProducerScope<UIStatus>.handleLoginRequest(request: LoginRequest) {
    send(UIStatus.Loading)
    val source = LMHttpHelper.userLogin(request)
    // first() takes the single classified outcome and then cancels the inner flow.
    val result = channelFlow<Result<LoginResponse>> {
        loginAsRequestResult(source)
    }.first()
    try {
        val response = result.getOrThrow()
        send(UIStatus.Loaded(response))
    } catch (e: Exception) {
        send(UIStatus.Error(e.message ?: ""))
    }
}
