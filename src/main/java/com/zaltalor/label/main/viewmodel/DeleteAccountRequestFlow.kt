/*
 * Bridges an RxJava response stream into the producer channel, where each response is classified
 * and sent as a Result.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.BaseResponse
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<Result<Any>>.deleteAccountRequestFlow(
  upstream: ObservableSource<BaseResponse<Any>>
) {
  upstream.asFlow()
    .onEach { handleDeleteAccountResponse(it) }
    .catch { handleDeleteAccountError(it) }
    .collect()
}
