/*
 * Turns a server response into a Result sent to the producer channel: codes 3000 to 3999 become
 * TokenError, any other non-200 code becomes ServerError, and 200 yields the response data.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun handleLoginResponse(scope: ProducerScope<Result<Any>>, response: BaseResponse<Any>) {
    val code = response.code
    // 3xxx codes mean the token is no longer valid
    if (code in 3000 until 4000) {
        scope.send(Result.failure(TokenError(response.msg)))
    } else if (response.code != 200) {
        scope.send(Result.failure(ServerError(response.msg)))
    } else {
        scope.send(Result.success(response.data))
    }
}
