/*
 * Runs one mail captcha request and reports Loading, then either Loaded with the fixed text
 * "success" or Error with the failure's message.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.MailCaptchaRequest

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

internal suspend fun ProducerScope<UIStatus>.handleMailCaptchaRequest(request: MailCaptchaRequest) {
    send(UIStatus.Loading)
    val source = LMHttpHelper.getMailCaptcha(request)
    val result = channelFlow<Result<Any>> {
        mailCaptchaAsRequestResult(source)
    }.first()
    try {
        // This only checks for failure; the response data is discarded.
        result.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        send(UIStatus.Error(e.message ?: ""))
    }
}
