/*
 * Upload-typed sendFailure: wraps the throwable as a failed Result and suspends sending it on the
 * channel.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.FilesUploadResult
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>>.sendUploadFailure(e: Throwable) {
    send(Result.failure(e))
}
