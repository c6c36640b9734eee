/*
 * Upload-list counterpart of handleResponse: sends one response as success with its data or as a
 * typed failure.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.FilesUploadResult
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Result<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>>.handleUploadResponse(
    response: com.zaltalor.label.main.bean.BaseResponse<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>
) {
    when {
        // Codes 3000..3999 mean the token is no longer valid
        response.code in 3000 until 4000 ->
            send(Result.failure(TokenError(response.msg)))
        // Any code outside 3000..3999 other than 200, such as 404, yields ServerError with the
        // server message.
        response.code != 200 ->
            send(Result.failure(ServerError(response.msg)))
        else -> send(Result.success(response.data))
    }
}
