/*
 * Runs the request helpers inside a channelFlow and maps their Result to UIStatus, letting
 * getOrThrow push failures into the catch.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.BaseResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

// Sends loading, then the delete-account outcome as a status.
suspend fun ProducerScope<UIStatus>.deleteAccountStatus() {
    send(UIStatus.Loading)

    val upstream: io.reactivex.rxjava3.core.Observable<BaseResponse<Any>> = LMHttpHelper.deleteAccount()
    // first() stops collecting after one Result, so any later responses are never read.
    val result = channelFlow<Result<Any>> {
      deleteAccountRequestFlow(upstream)
    }.first()

    try {
      result.getOrThrow()
      send(UIStatus.Loaded("success"))
    } catch (e: Exception) {
      // A null message becomes empty text.
      send(UIStatus.Error(e.message ?: ""))
    }
}
