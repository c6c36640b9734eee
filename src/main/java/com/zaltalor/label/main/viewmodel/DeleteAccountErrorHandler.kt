/*
 * Sends a thrown delete-account error downstream as a failed Result.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Result<Any>>.handleDeleteAccountError(e: Throwable) {
  send(Result.failure(e))
}
