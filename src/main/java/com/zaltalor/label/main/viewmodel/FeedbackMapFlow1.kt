/*
 * Wraps an upload-result flow so that each list it emits passes through FeedbackMapCollector
 * before reaching the caller's collector.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.FilesUploadResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedbackMapFlow1(
    private val upstream: Flow<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>
) : Flow<List<FilesUploadResult.DataBean.FileUploadResponseListBean>> {
    override suspend fun collect(collector: FlowCollector<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>) {
        // A fresh wrapper is built on every collect call, so each collection has its own wrapper
        // around its own collector.
        val collectorSafe = FeedbackMapCollector(collector)
        upstream.collect(collectorSafe)
    }
}
