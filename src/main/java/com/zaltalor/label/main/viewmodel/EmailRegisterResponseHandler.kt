/*
 * Turns one email-register response into a single Result sent on the producer. It fails on
 * token-range or non-200 codes and otherwise succeeds with the response data.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<Any>>.handleEmailRegisterResponse(response: BaseResponse<Any>) {
    // Codes 3000..3999 are reported as token errors
    if (response.code in 3000..3999) {
        send(Result.failure(TokenError(response.msg)))
    } else {
        // This is checked only after the token range, so 404 or 500 becomes a ServerError.
        if (response.code != 200) {
            send(Result.failure(ServerError(response.msg)))
        } else {
            send(Result.success(response.data))
        }
    }
}
