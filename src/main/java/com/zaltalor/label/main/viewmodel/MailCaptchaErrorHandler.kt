/*
 * Wraps a stream exception as a failed Result and sends it to the channel.
 */
package com.zaltalor.label.main.viewmodel


import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<Any>>.mailCaptchaError(e: Throwable) {
    send(Result.failure(e))
}
