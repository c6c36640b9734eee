/*
 * Drains an AdRequest channel and reports each fetch to the enclosing producer as UIStatus:
 * Loading, then Loaded, NoNetWork or Error. Requests run one after another on the IO dispatcher,
 * and the call stays suspended until the channel is closed.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.asRequestResult
import com.zaltalor.label.main.bean.AdRequest
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun ProducerScope<UIStatus>.collectAdRequests(
    adRequests: Channel<AdRequest>
) = adRequests.receiveAsFlow()
    .onEach {
        send(UIStatus.Loading)
        val request = LMHttpHelper.getAdvertisements(it)
        // Only the first result emitted is read, and any failure it holds is thrown by getOrThrow
        // inside the try.
        val item = request.asRequestResult().first()
        try {
            send(UIStatus.Loaded(item.getOrThrow()))
        } catch (e: Exception) {
            if (e is UnknownHostException) {
                send(UIStatus.NoNetWork)
            } else {
                send(UIStatus.Error(e.message ?: ""))
            }
        }
    }.flowOn(Dispatchers.IO)
    .collect()
