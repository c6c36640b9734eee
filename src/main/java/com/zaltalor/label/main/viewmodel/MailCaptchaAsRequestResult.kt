/*
 * Passes each response from the mail captcha observable to mailCaptchaResponse for classification
 * and any exception from the stream to mailCaptchaError. Both outcomes reach the channel as Result
 * values.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.BaseResponse

import io.reactivex.rxjava3.core.ObservableSource

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<Result<Any>>.mailCaptchaAsRequestResult(
    source: ObservableSource<BaseResponse<Any>>
) {
    source.asFlow().onEach {
        mailCaptchaResponse(it)
    }.catch {
        mailCaptchaError(it)
    }.collect()
}
