/*
 * Bridges an RxJava app update source into the producer channel, sending each response through
 * handleAppUpdateResponse and any error through handleAppUpdateError.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.AppVersionBean
import com.zaltalor.label.main.bean.BaseResponse
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * 功能：接收更新源并转为流
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Result<AppVersionBean>>.collectAppUpdateSource(source: ObservableSource<BaseResponse<AppVersionBean>>) {
    source
        .asFlow()
        .onEach {
            handleAppUpdateResponse(it)
        }
        .catch {
            // Errors from onEach are caught here too, and collecting then ends; the channel stays
            // open for the caller to close.
            handleAppUpdateError(it)
        }
        .collect()
}
