/*
 * Same bridge as collectResults but typed for file-upload response lists: each response goes
 * through handleUploadResponse and any error becomes a failure.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.FilesUploadResult
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

suspend fun ProducerScope<Result<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>>.collectUploadResults(
    source: ObservableSource<com.zaltalor.label.main.bean.BaseResponse<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>>
) {
    // catch sits below onEach, so errors thrown while handling also become one final failure.
    source.asFlow().onEach { response -> this.handleUploadResponse(response) }
        .catch { e -> sendUploadFailure(e) }
        .collect()
}
