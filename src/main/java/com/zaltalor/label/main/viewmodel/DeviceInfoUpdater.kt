/*
 * Turns one DeviceRequest into a short series of UIStatus updates: Loading first, then either
 * Loaded with the repository's data or a status describing why it failed.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.DeviceRequest
import java.net.UnknownHostException
import kotlinx.coroutines.channels.ProducerScope

class DeviceInfoUpdater(
    private val scope: ProducerScope<UIStatus>,
    private val viewModel: ConfigureViewMode,
) {
    suspend operator fun invoke(request:DeviceRequest) {
        scope.send(UIStatus.Loading)
        // The repository returns a Result, and getOrThrow below rethrows its stored failure so the
        // catch can map it.
        val response = viewModel.repository.updateDeviceInfo(request)
        try {
            scope.send(UIStatus.Loaded(response.getOrThrow()))
        } catch (e: Exception) {
            // An UnknownHostException is reported as NoNetWork, while any other exception becomes
            // Error with its message, or an empty string when the message is null.
            if (e is UnknownHostException) {
                scope.send(UIStatus.NoNetWork)
            } else {
                scope.send(UIStatus.Error(e.message ?: ""))
            }
        }
    }
}
