/*
 * Wraps an upload-result flow like FeedbackMapFlow1, creating a FeedbackMapCollector inline.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.FilesUploadResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将上传结果中的null替换为空list
 */
class FeedbackMapFlow2(
    private val upstream: Flow<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>
) : Flow<List<FilesUploadResult.DataBean.FileUploadResponseListBean>> {
    override suspend fun collect(collector: FlowCollector<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>) {
        // Collection stays cold: upstream starts only when this flow is collected.
        upstream.collect(FeedbackMapCollector(collector))
    }
}
