/*
 * Maps one ad response to a Result sent to the producer channel, keeping the server message in any
 * error.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.LMAdBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 功能：处理广告流结果
 */
internal suspend fun ProducerScope<Result<LMAdBean>>.handleAdResponse(response: BaseResponse<LMAdBean>) {
    // The upper bound is exclusive, so 3999 gives TokenError and 4000 falls through to
    // ServerError.
    if (response.code in 3000 until 4000) {
        send(Result.failure(TokenError(response.msg)))
    } else {
        if (response.code != 200) {
            send(Result.failure(ServerError(response.msg)))
        } else {
            send(Result.success(response.data))
        }
    }
}
