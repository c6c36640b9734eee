/*
 * Adapts a downstream collector of upload-result lists so it also accepts null, logging a debug
 * line for each non-null list.
 */
package com.zaltalor.label.main.viewmodel

import android.util.Log

import com.zaltalor.label.main.bean.FilesUploadResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 当上传数据为空时，返回空list而不是null
 */
internal class FeedbackMapCollector(
    private val unsafeFlow: FlowCollector<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>
) : FlowCollector<List<FilesUploadResult.DataBean.FileUploadResponseListBean>?> {
    override suspend fun emit(value: List<FilesUploadResult.DataBean.FileUploadResponseListBean>?) {
        value?.let {
            Log.d("lgq-test", "图片上传成功")
        }
        // A null list goes downstream as an empty list, so downstream never receives null.
        unsafeFlow.emit(value ?: listOf())
    }
}
