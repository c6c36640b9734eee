/*
 * Turns a stream error into a UI status: an unknown host becomes NoNetWork, and any other error
 * becomes Error with its message or an empty string.
 */
package com.zaltalor.label.main.viewmodel


import java.net.UnknownHostException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

@ExperimentalCoroutinesApi
internal class FeedbackErrorHandler(
        private val scope: ProducerScope<UIStatus>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>, e: Throwable) {
        // This exception means a host name could not be resolved.
        if (e is UnknownHostException) {
            scope.send(UIStatus.NoNetWork)
        } else {
            scope.send(UIStatus.Error(e.message ?: ""))
        }
    }
}
