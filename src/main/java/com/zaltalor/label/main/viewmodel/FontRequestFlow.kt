/*
 * Fetches a font list for each FontsListRequest received from the channel and sends Loading, then
 * Loaded, NoNetWork or Error to the enclosing producer. The collect at the end keeps the function
 * suspended until the channel is closed, with the receive and request work moved onto the IO
 * dispatcher.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.asRequestResult
import com.zaltalor.label.main.bean.FontsListRequest
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun ProducerScope<UIStatus>.collectFontRequests(
    fontRequestList: Channel<FontsListRequest>
) = fontRequestList.receiveAsFlow()
    .onEach {
        send(UIStatus.Loading)
        val request = LMHttpHelper.getFonts(it)
        val item = request.asRequestResult().first()
        try {
            send(UIStatus.Loaded(item.getOrThrow()))
        } catch (e: Exception) {
            if (e is UnknownHostException) {
                send(UIStatus.NoNetWork)
            } else {
                // A null exception message becomes an empty string, so Error never receives null.
                send(UIStatus.Error(e.message ?: ""))
            }
        }
    }.flowOn(Dispatchers.IO).collect()
