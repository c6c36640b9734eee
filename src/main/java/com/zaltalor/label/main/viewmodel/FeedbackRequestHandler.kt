/*
 * Submits user feedback and reports progress to the caller's producer as UIStatus values, always
 * starting with Loading. When local images are attached, they are uploaded first and the returned
 * file paths go to the view model's submitFeedback. Otherwise a SuggestionBean carrying the
 * already-remote paths is posted directly. Both branches wrap each response in a Result, treating
 * codes 3000–3999 as TokenError and other non-200 codes as ServerError.
 */
package com.zaltalor.label.main.viewmodel

import android.util.Log
import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.common.http.ServerError
import com.zaltalor.label.common.http.TokenError
import com.zaltalor.label.main.bean.FeedbackRequest
import com.zaltalor.label.main.bean.FilesUploadResult
import com.zaltalor.label.main.bean.SuggestionBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow
import java.net.UnknownHostException

/**
 * 意见反馈提交：有图片时先上传图片，否则直接提交反馈内容。
 */
internal suspend fun ProducerScope<UIStatus>.handleFeedbackRequest(
    request: FeedbackRequest,
    model: UserViewModel,
) {
    // Loading goes out before either branch, so the UI shows progress during the network calls.
    send(UIStatus.Loading)
    val imageList = request.imageList
    val remoteFilesPath = request.remoteFilesPath
    Log.d("xyz-test", "feedback-uploading-pic-size:" + imageList.size)
    if (imageList.isNotEmpty()) {
        // getOrThrow makes any upload failure skip the later steps and land in the last catch as
        // UIStatus.Error, so an UnknownHostException here also becomes Error. Successful results
        // are joined with commas before submitFeedback runs: paths a.jpg and b.jpg become
        // "a.jpg,b.jpg".
        channelFlow<Result<List<FilesUploadResult.DataBean.FileUploadResponseListBean>>> {
            LMHttpHelper.uploadImages(imageList)
                .asFlow()
                .onEach {
                    // 3xxx 为登录态失效，其余非 200 为服务端错误
                    if (it.code in 3000..3999) {
                        send(Result.failure(TokenError(it.msg)))
                    } else if (it.code != 200) {
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        send(Result.success(it.data))
                    }
                }
                .catch {
                    // Exceptions from the Rx stream, such as network errors, are sent as a failed
                    // Result instead of ending the inner flow with an exception.
                    send(Result.failure(it))
                }
                .collect()
        }
            .map { it.getOrThrow() }
            .map { list -> list.joinToString(",") { it.filePath } }
            .map { paths -> model.submitFeedback(request, paths) }
            .onEach { send(UIStatus.Loaded("success")) }
            .catch { send(UIStatus.Error(it.message ?: "")) }
            .collect()
    } else {
        // Without new images, the remote paths are sent unchanged, and type and userId are set to
        // null.
        val bean = SuggestionBean()
        bean.setTelephone(request.telephone)
        bean.setContent(request.content)
        bean.setPicturePaths(remoteFilesPath)
        bean.setType(null)
        bean.setUserId(null)
        // first() waits for one classified Result and then cancels the inner flow, so the outcome
        // is handled below, outside any flow.
        val result = channelFlow<Result<Any>> {
            LMHttpHelper.feedback(bean)
                .asFlow()
                .onEach {
                    if (it.code in 3000..3999) {
                        send(Result.failure(TokenError(it.msg)))
                    } else if (it.code != 200) {
                        send(Result.failure(ServerError(it.msg)))
                    } else {
                        send(Result.success(it.data))
                    }
                }
                .catch {
                    send(Result.failure(it))
                }
                .collect()
        }.first()
        try {
            result.getOrThrow()
            send(UIStatus.Loaded("success"))
        } catch (e: Exception) {
            // A failed host lookup is reported as NoNetWork, keeping an offline device apart from
            // server-side errors.
            if (e is UnknownHostException) {
                send(UIStatus.NoNetWork)
            } else {
                send(UIStatus.Error(e.message ?: ""))
            }
        }
    }
}
