/*
 * Drives the password-change request on a UIStatus producer by sending Loading first, then either
 * Loaded("success") or Error. The Rx response becomes a flow whose items are mapped to a Result by
 * their code, and only the first Result decides which status is sent.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.ChangePasswordRequest

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<UIStatus>.collectChangePassword(
    changePasswordRequest: ChangePasswordRequest
) {
    send(UIStatus.Loading)
    // first() returns the earliest Result sent here, so any later responses are ignored.
    val flow = channelFlow<Result<Any>> {
        LMHttpHelper.changePassword(changePasswordRequest)
            .asFlow()
            .onEach {
                // Codes 3000..3999 are reported as token errors
                if (it.code in 3000..3999) {
                    send(Result.failure(TokenError(it.msg)))
                } else {
                    if (it.code != 200) {
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        send(Result.success(it.data))
                    }
                }
            }.catch {
                // Upstream exceptions become a failed Result instead of escaping, so they reach
                // the Error branch below.
                send(Result.failure(it))
            }
            .collect()
    }.first()

    try {
        flow.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        // A null exception message is sent as an empty string.
        send(UIStatus.Error(e.message ?: ""))
    }
}
