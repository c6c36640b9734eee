/*
 * Lazily chains upload results into feedback submissions, emitting one Result for each list the
 * upstream emits. All the work happens inside FeedbackRequestCollector, which gets the same view
 * model and request on every collection.
 */
package com.zaltalor.label.main.viewmodel


import com.zaltalor.label.main.bean.FeedbackRequest
import com.zaltalor.label.main.bean.FilesUploadResult

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackRequestFlow(
    private val upstream: Flow<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>,
    private val viewModel: UserViewModel,
    private val request: FeedbackRequest
) : Flow<Result<Any>> {
    override suspend fun collect(collector: FlowCollector<Result<Any>>) {
        upstream.collect(FeedbackRequestCollector(collector, viewModel, request))
    }
}
