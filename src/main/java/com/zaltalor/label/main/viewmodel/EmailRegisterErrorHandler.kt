/*
 * Sends the given error to the producer as a failed Result.
 */
package com.zaltalor.label.main.viewmodel


import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Result<Any>>.handleError(error: Throwable) {
    send(Result.failure(error))
}
