/*
 * Turns channel values into UIStatus streams. asRequestFlow runs each received value through a
 * suspend request and emits Loading followed by one result status. asDefaultHandle reacts to those
 * statuses and still passes every status downstream.
 */
@file:JvmName("UIStatusKt")

package com.zaltalor.label.main.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import com.zaltalor.label.R
import com.zaltalor.label.common.utils.dataStore
import com.zaltalor.label.common.utils.tokenKey
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Runs [request] for every value received on the channel and emits
 * Loading, then Loaded, NoNetWork or Error.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, V> Channel<T>.asRequestFlow(request: suspend (T) -> Result<V>): Flow<UIStatus> = channelFlow {
    // receiveAsFlow hands each channel element to only one collector, and onEach handles the
    // elements one at a time, in arrival order.
    this@asRequestFlow.receiveAsFlow()
        .onEach {
            send(UIStatus.Loading)
            val result = request(it)
            try {
                // getOrThrow rethrows a failed Result's exception so that the catch picks the
                // status.
                send(UIStatus.Loaded(result.getOrThrow()))
            }catch (e: Exception){
                // A failed host lookup counts as no network, and any other exception becomes
                // Error.
                if (e is UnknownHostException) {
                    send(UIStatus.NoNetWork)
                } else {
                    // A null message becomes an empty string, and code stays at 0.
                    val msg = e.message?:""
                    send(UIStatus.Error(msg))
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .collect()
}

/**
 * Shows a toast for errors and missing network, and clears the stored token on a token error.
 */
fun Flow<UIStatus>.asDefaultHandle(context: Context) = flowOn(Dispatchers.Main).onEach {
    // Loaded, Loading and Empty cause no side effect.
    if (it is UIStatus.Error) {
        Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
    } else if (it == UIStatus.NoNetWork) {
        Toast.makeText(context, context.getString(R.string.network_is_unconnect), Toast.LENGTH_SHORT).show()
    } else if(it == UIStatus.TokenError){
        // The stored token is overwritten with an empty string, not removed.
        context.dataStore.edit {
            it[tokenKey] = ""
        }
    }
}
