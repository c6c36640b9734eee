/*
 * Classifies one font response by its status code and sends exactly one Result for it to the
 * producer scope.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.FontResultBean
import kotlinx.coroutines.channels.ProducerScope

class FontResponseMapper(
    private val scope: ProducerScope<Result<FontResultBean.DataBean>>
) {
    suspend operator fun invoke(response: BaseResponse<FontResultBean.DataBean>) {
        // 管理返回的结果
        if (response.code in 3000 until 4000) {
            scope.send(Result.failure(TokenError(response.msg)))
        } else if (response.code != 200) {
            scope.send(Result.failure(ServerError(response.msg)))
        } else {
            scope.send(Result.success(response.data))
        }
    }
}
