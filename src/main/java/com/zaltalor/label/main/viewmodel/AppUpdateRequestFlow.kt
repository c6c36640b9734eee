/*
 * Takes each string from the update channel, passes it to the app info call and reports progress
 * to the enclosing producer as Loading, then Loaded, NoNetWork or Error. Lookups run in arrival
 * order on the IO dispatcher until the channel closes.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.asRequestResult
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun ProducerScope<UIStatus>.collectAppUpdateRequests(
    updateRequests: Channel<String>
) = updateRequests.receiveAsFlow()
    .onEach {
        send(UIStatus.Loading)
        val request = LMHttpHelper.getAppInfo(it)
        val item = request.asRequestResult().first()
        try {
            send(UIStatus.Loaded(item.getOrThrow()))
        } catch (e: Exception) {
            // UnknownHostException is thrown when a host name cannot be resolved, so it is
            // reported as NoNetWork; any other exception becomes Error.
            if (e is UnknownHostException) {
                send(UIStatus.NoNetWork)
            } else {
                send(UIStatus.Error(e.message ?: ""))
            }
        }
    }.flowOn(Dispatchers.IO).collect()
