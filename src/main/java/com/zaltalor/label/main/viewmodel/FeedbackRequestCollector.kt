/*
 * Turns each list of uploaded files into one feedback submission and passes its outcome on as a
 * Result. The file keys are joined and pushed into the view model's upload cache. They are then
 * sent with the request's phone and text through LMHttpHelper, and the reply code is mapped to
 * success or a typed error.
 */
package com.zaltalor.label.main.viewmodel


import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.FeedbackRequest
import com.zaltalor.label.main.bean.FilesUploadResult
import com.zaltalor.label.main.bean.SuggestionBean

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal class FeedbackRequestCollector(
    private val unsafeFlow: FlowCollector<Result<Any>>,
    private val viewModel: UserViewModel,
    private val request: FeedbackRequest
) : FlowCollector<List<FilesUploadResult.DataBean.FileUploadResponseListBean>> {
    override suspend fun emit(value: List<FilesUploadResult.DataBean.FileUploadResponseListBean>) {
        // Uses the default separator ", ", so keys "a" and "b" become "a, b", and an empty list
        // gives an empty string.
        val fileKey = value.joinToString { it.fileKey }
        // 将上传结果写入缓存
        viewModel._uploadCache.trySend(fileKey)

        val feedbackRequest = SuggestionBean().apply {
            telephone = request.telephone
            content = request.content
            picturePaths = fileKey
            type = null
            userId = null
        }
        val rxFlow = LMHttpHelper.feedback(feedbackRequest)
        val flow = channelFlow<Result<Any>> {

            rxFlow
                .asFlow()
                .onEach {
                    // For example, code 3100 becomes a TokenError, 200 becomes a success holding
                    // the data, and 404 becomes a ServerError.
                    when (it.code) {
                        in 3000..3999 -> send(Result.failure(TokenError(it.msg)))
                        200 -> send(Result.success(it.data))
                        else -> send(Result.failure(ServerError(it.msg)))
                    }
                }
                .catch { send(Result.failure(it)) }
                .collect()

        }
        // Waits only for the first result, after which the channelFlow is cancelled.
        val result = flow.first()
        unsafeFlow.emit(result)
    }
}
