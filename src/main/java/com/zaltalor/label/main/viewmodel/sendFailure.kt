/*
 * Wraps a throwable as a failed Result and sends it on the channel.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<Any>>.sendFailure(e: Throwable) {
    send(Result.failure(e))
}
