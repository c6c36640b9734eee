/*
 * Drains DeviceRequest values from the channel and passes each one to a DeviceInfoUpdater, which
 * pushes UIStatus values into the given producer scope. Requests are handled one at a time in the
 * order they arrive.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.DeviceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

class DeviceInfoChannelCollector(
    private val channel: Channel<DeviceRequest>,
    private val viewModel: ConfigureViewMode
) {
    suspend operator fun invoke(scope: ProducerScope<UIStatus>) {
        val updater = DeviceInfoUpdater(scope, viewModel)
        channel
            .receiveAsFlow()
            .onEach { updater(it) }
            .flowOn(Dispatchers.IO)
            .collect()
    }
}
