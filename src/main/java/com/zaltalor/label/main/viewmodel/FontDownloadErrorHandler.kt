/*
 * Reports a failure as one Error status with the throwable's message, or empty text when it has
 * none.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<UIStatus>.fontDownloadErrorHandler(it: Throwable) {
    send(UIStatus.Error(it.message ?: ""))
}
