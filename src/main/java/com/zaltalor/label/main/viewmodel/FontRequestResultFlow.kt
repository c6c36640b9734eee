/*
 * Bridges an RxJava ObservableSource of font responses into a coroutine flow and delivers the
 * outcomes into a producer scope. Each response goes to FontResponseMapper. Any exception from
 * upstream or from mapping is sent as a failure by FontResponseErrorHandler.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.FontResultBean
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

class FontRequestResultFlow(
    private val source: ObservableSource<BaseResponse<FontResultBean.DataBean>>
) {
    suspend operator fun invoke(scope: ProducerScope<Result<FontResultBean.DataBean>>) {
        val mapper = FontResponseMapper(scope)
        val errorHandler = FontResponseErrorHandler(scope)
        source
            .asFlow()
            .onEach { mapper(it) }
            .catch { errorHandler(this, it) }
            .collect()
    }
}
