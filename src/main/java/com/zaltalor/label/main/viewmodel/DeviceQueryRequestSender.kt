/*
 * Emits Loading, then Loaded with only the first value that the repository's device query flow
 * produces.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

internal suspend fun ProducerScope<UIStatus>.sendDeviceQueryRequest(viewMode: ConfigureViewMode) {
  send(UIStatus.Loading)
  val data = viewMode.repository.queryDevice().first()
  send(UIStatus.Loaded(data))
}
