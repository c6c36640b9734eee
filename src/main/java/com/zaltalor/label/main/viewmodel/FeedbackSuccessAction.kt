/*
 * Turns a feedback Result into a final UI status: success sends Loaded with the fixed text
 * "success" whatever the value was, and failure sends Error.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

@ExperimentalCoroutinesApi
internal class FeedbackSuccessAction(
        private val scope: ProducerScope<UIStatus>
) {
    suspend operator fun invoke(result: Result<Any>) {
        try {
            result.getOrThrow()
            scope.send(UIStatus.Loaded("success"))
        } catch (e: Exception) {
            // A null message becomes an empty string.
            scope.send(UIStatus.Error(e.message ?: ""))
        }
    }
}
