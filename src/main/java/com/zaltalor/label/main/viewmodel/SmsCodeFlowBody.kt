/*
 * Sends the UI Loading, then fetches the SMS code and sends Loaded or Error from the first result.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.SmsCodeRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

internal suspend fun ProducerScope<UIStatus>.sendSmsCodeStatus(request: SmsCodeRequest) {
    send(UIStatus.Loading)
    val result = LMHttpHelper.getSmsCode(request).asRequestResult().first()
    try {
        // A failed Result rethrows its error here, so the catch turns it into an Error status with
        // its message.
        result.getOrThrow()
        send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
        send(UIStatus.Error(e.message ?: ""))
    }
}
