/*
 * Streams an Rx response source into the producer channel as Result values, suspending until the
 * source ends.
 */
package com.zaltalor.label.main.viewmodel

import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

suspend fun ProducerScope<Result<Any>>.collectResults(
    source: ObservableSource<com.zaltalor.label.main.bean.BaseResponse<Any>>
) {
    // An error stops the flow after sending one failure.
    source.asFlow().onEach { response -> this.handleResponse(response) }
        .catch { e -> sendFailure(e) }
        .collect()
}
