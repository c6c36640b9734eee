/*
 * Registers a user by SMS and then logs in with the same mobile number, password and region code,
 * reporting progress to a UI channel. Each HTTP call is turned into a one-value flow of Result,
 * and getOrThrow makes any failure jump to the shared catch, so login runs only after registration
 * succeeds. The caller sees Loading, then either Loaded with the login response or Error.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.LoginRequest
import com.zaltalor.label.main.bean.LoginResponse
import com.zaltalor.label.main.bean.SmsRegisterRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<UIStatus>.smsRegisterLogin(smsRegisterRequest: SmsRegisterRequest) {
    try {
        send(UIStatus.Loading)
        // first() waits for the first Result and then cancels the inner flow; the registration
        // data itself is discarded.
        channelFlow<Result<Any>> {
            // Code 200 is the only success; any other code outside 3000..3999 becomes a
            // ServerError.
            LMHttpHelper.userRegisterBySms(smsRegisterRequest).asFlow().onEach { response ->
                // Codes 3000..3999 mean the token is no longer valid
                if (response.code in 3000 until 4000) {
                    send(Result.failure(TokenError(response.msg)))
                } else if (response.code != 200) {
                    send(Result.failure(ServerError(response.msg)))
                } else {
                    send(Result.success(response.data))
                }
            }.catch {
                // Errors from the Rx source become a failure Result, which getOrThrow then
                // rethrows.
                send(Result.failure(it))
            }.collect()
        }.first().getOrThrow()
        val loginRequest = channelFlow<Result<LoginResponse>> {
            LMHttpHelper.userLogin(
                LoginRequest(
                    null,
                    smsRegisterRequest.mobile,
                    smsRegisterRequest.password,
                    smsRegisterRequest.regionPhoneCode
                )
            ).asFlow().onEach { response ->
                // Codes 3000..3999 mean the token is no longer valid
                if (response.code in 3000 until 4000) {
                    send(Result.failure(TokenError(response.msg)))
                } else if (response.code != 200) {
                    send(Result.failure(ServerError(response.msg)))
                } else {
                    send(Result.success(response.data))
                }
            }.catch {
                send(Result.failure(it))
            }.collect()

        }.first().getOrThrow()
        send(UIStatus.Loaded(loginRequest))
    } catch (e: Exception) {
        // A missing exception message becomes an empty string.
        send(UIStatus.Error(e.message ?: ""))
    }
}
