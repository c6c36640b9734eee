/*
 * Maps one response envelope to a Result sent on the channel, classifying by status code.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any>>.handleResponse(
    response: com.zaltalor.label.main.bean.BaseResponse<Any>
) {
    when {
        // Codes 3000..3999 mean the token is no longer valid
        response.code in 3000 until 4000 ->
            send(Result.failure(TokenError(response.msg)))
        // Checked after the token range, so e.g. code 500 gives ServerError while 3001 gives
        // TokenError.
        response.code != 200 ->
            send(Result.failure(ServerError(response.msg)))
        else -> send(Result.success(response.data))
    }
}
