/*
 * Turns a phone forgot-password request into UI states sent on the caller's producer scope:
 * Loading first, then Loaded("success") or Error. The HTTP observable becomes a Flow inside an
 * inner channelFlow. There each response is mapped to a Result by its code, and a stream error
 * becomes a failure Result. Only the first Result is used to pick the final state.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.ForgetPhonePassword
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<UIStatus>.collectForgetPhonePassword(
    forgetPhonePassword: ForgetPhonePassword
) {
    // Loading goes out before the request starts, so the UI shows progress first.
    send(UIStatus.Loading)
    // first() stops collecting once the first Result arrives, so only one response decides the
    // outcome.
    val result = channelFlow {
        collectForgetPhonePasswordResult(
            LMHttpHelper.forgetPhonePassword(forgetPhonePassword)
        )
    }.first()
    try {
        // Rethrows a TokenError, a ServerError or a stream exception so the catch sends
        // UIStatus.Error. A null message becomes an empty string.
        result.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        send(UIStatus.Error(e.message ?: ""))
    }
}

private suspend fun ProducerScope<Result<Any>>.collectForgetPhonePasswordResult(
    observable: ObservableSource<BaseResponse<Any>>
) {
    // catch turns an upstream error into a failure Result instead of letting the channelFlow end
    // with an exception.
    observable.asFlow()
        .onEach { sendForgetPhonePasswordResponse(it) }
        .catch { sendForgetPhonePasswordError(it) }
        .collect()
}

private suspend fun ProducerScope<Result<Any>>.sendForgetPhonePasswordResponse(
    response: BaseResponse<Any>
) {
    // Codes 3000..3999 are reported as token errors
    if (response.code in 3000..3999) {
        send(
            Result.failure(
                TokenError(response.msg)
            )
        )
    } else if (response.code != 200) {
        // Any other non-200 code, e.g. 500, becomes a ServerError carrying the server's msg.
        send(
            Result.failure(
                ServerError(response.msg)
            )
        )
    } else {
        // Only code 200 succeeds, with the response data wrapped as is.
        send(Result.success(response.data))
    }
}

private suspend fun ProducerScope<Result<Any>>.sendForgetPhonePasswordError(e: Throwable) {
    send(Result.failure(e))
}
