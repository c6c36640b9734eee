/*
 * Maps a login BaseResponse or a stream error to a Result sent on the producer channel. It uses
 * the same code rules as the forgot-password flow: 3000..3999 gives a token error, any other
 * non-200 code a server error, and 200 success.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.LoginResponse
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Result<LoginResponse>>.sendLoginResponse(
    loginResponse: BaseResponse<LoginResponse>
) {
    // Codes 3000..3999 are reported as token errors
    if (loginResponse.code in 3000..3999) {
        send(
            Result.failure(
                TokenError(loginResponse.msg)
            )
        )
    } else if (loginResponse.code != 200) {
        // For example, code 404 lands here because it is outside 3000..3999 and not 200.
        send(
            Result.failure(
                ServerError(loginResponse.msg)
            )
        )
    } else {
        send(Result.success(loginResponse.data))
    }
}

/**
 * Wraps the throwable unchanged, so the receiver handles it through the same Result path as coded
 * failures.
 */
private suspend fun ProducerScope<Result<LoginResponse>>.sendLoginError(e: Throwable) {
    send(Result.failure(e))
}
