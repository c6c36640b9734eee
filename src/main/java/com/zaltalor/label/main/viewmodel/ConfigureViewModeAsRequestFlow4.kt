/*
 * Relays every UIStatus received from a channel into the enclosing producer scope, in arrival
 * order.
 */
package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

private suspend fun ProducerScope<UIStatus>.asRequestFlow4(channel: Channel<UIStatus>) {
    // flowOn runs the receiving and the send on IO, and collect suspends until the channel is
    // closed.
    channel.receiveAsFlow().onEach {
        send(it)
    }.flowOn(Dispatchers.IO).collect()
}
