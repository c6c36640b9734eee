/*
 * Classifies a mail captcha response by code: 3000 to 3999 becomes a TokenError failure, any other
 * code except 200 a ServerError failure, and 200 a success carrying the data.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<Any>>.mailCaptchaResponse(response: BaseResponse<Any>) {
    if (response.code in 3000..3999) {
        send(Result.failure(TokenError(response.msg)))
    } else if (response.code != 200) {
        send(Result.failure(ServerError(response.msg)))
    } else {
        send(Result.success(response.data))
    }
}
