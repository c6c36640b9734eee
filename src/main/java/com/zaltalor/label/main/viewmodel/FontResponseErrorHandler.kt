/*
 * Wraps a throwable caught from the font response flow in a failed Result and sends it to the
 * producer scope.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.BaseResponse
import com.zaltalor.label.main.bean.FontResultBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class FontResponseErrorHandler(
    private val scope: ProducerScope<Result<FontResultBean.DataBean>>
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<FontResultBean.DataBean>>,
        error:Throwable
    ) {
        // The collector is unused, so nothing is emitted downstream and the error reaches only
        // consumers of the scope.
        scope.send(Result.failure(error))
    }
}
