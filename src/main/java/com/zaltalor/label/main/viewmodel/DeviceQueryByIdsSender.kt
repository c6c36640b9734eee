/*
 * Emits Loading, then a single Loaded list of the devices queried for each id, in id order.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<UIStatus>.sendDeviceQueryByIds(
  viewMode: ConfigureViewMode,
  ids: List<Int>
) {
  send(UIStatus.Loading)
  send(UIStatus.Loaded(ids.map { viewMode.repository.queryDevice(it) }))
}
