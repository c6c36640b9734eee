/*
 * Maps one app update response to a Result sent to the producer channel, keeping the server
 * message in any error.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.AppVersionBean
import com.zaltalor.label.main.bean.BaseResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * 功能：处理更新流结果
 */
internal suspend fun ProducerScope<Result<AppVersionBean>>.handleAppUpdateResponse(response: BaseResponse<AppVersionBean>) {
    // The upper bound is exclusive: 3000 to 3999 give TokenError, while 4000 or 500 lands on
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
