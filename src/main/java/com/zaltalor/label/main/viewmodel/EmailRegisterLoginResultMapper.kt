package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.LoginResponse
import kotlinx.coroutines.channels.ProducerScope

// 邮箱注册登录分发: 分别映射为 TokenError / ServerError / 成功.
//
// 作用: 过滤 BaseResponse 到 Result<LoginResponse>.
// 输入: response (BaseResponse<LoginResponse>).
// 输出: send 到 ProducerScope.
internal suspend fun ProducerScope<Result<LoginResponse>>.emailRegisterLoginResultMapper(response: BaseResponse<LoginResponse>) {
    // Codes 3000..3999 inclusive give TokenError; only 200 succeeds; every other code, other 2xx
    // included, gives ServerError.
    when (response.code) {
        in 3000..3999 -> send(Result.failure(TokenError(response.msg)))
        200 -> send(Result.success(response.data))
        else -> send(Result.failure(ServerError(response.msg)))
    }
}
