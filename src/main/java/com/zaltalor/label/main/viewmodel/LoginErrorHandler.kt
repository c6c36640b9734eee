/*
 * Wraps any thrown error as a failed Result and sends it into the producer channel.
 */
package com.zaltalor.label.main.viewmodel


import kotlinx.coroutines.channels.ProducerScope

internal suspend fun handleLoginError(scope: ProducerScope<Result<Any>>, e: Throwable) {
    scope.send(Result.failure(e))
}
