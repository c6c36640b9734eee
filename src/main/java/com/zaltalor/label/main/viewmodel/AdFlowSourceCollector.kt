/*
 * Bridges an RxJava ad source into the producer channel, sending each response through
 * handleAdResponse and any error through handleAdError.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.LMAdBean
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

/**
 * 功能：接收广告源并转为流
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun ProducerScope<Result<LMAdBean>>.collectAdSource(source: ObservableSource<BaseResponse<LMAdBean>>) {
    source
        .asFlow()
        .onEach {
            handleAdResponse(it)
        }
        .catch {
            handleAdError(it)
        }
        .collect()
}
