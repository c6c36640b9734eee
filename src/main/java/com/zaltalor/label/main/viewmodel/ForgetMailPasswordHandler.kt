/*
 * Requests a password reset by email and reports progress to the caller's producer as Loading,
 * then Loaded or Error. The response is turned into a Result, with codes 3000–3999 mapped to
 * TokenError and other non-200 codes to ServerError. Only the first Result is awaited.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.ForgetMailPassword
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * 邮箱找回密码：结果统一 send(UIStatus)。
 */
internal suspend fun ProducerScope<UIStatus>.handleForgetMailPassword(password: ForgetMailPassword) {
    send(UIStatus.Loading)
    val result = channelFlow<Result<Any>> {
        LMHttpHelper.forgetEmailPassword(password)
            .asFlow()
            .onEach {
                // 3xxx 为登录态失效，其余非 200 为服务端错误
                if (it.code in 3000..3999) {
                    send(Result.failure(TokenError(it.msg)))
                } else if (it.code != 200) {
                    send(Result.failure(ServerError(it.msg)))
                } else {
                    send(Result.success(it.data))
                }
            }
            .catch {
                send(Result.failure(it))
            }
            .collect()
    }.first()
    try {
        result.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        // Any caught exception, network failures included, is reported as Error with its message,
        // or an empty string when the message is null.
        send(UIStatus.Error(e.message ?: ""))
    }
}
