/*
 * Downloads one font file and reports progress through a UIStatus channel. It sends Loading first,
 * then Loaded carrying the request's item with the downloaded bytes.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.http.LMHttpHelper
import com.zaltalor.label.main.bean.FontDownloadRequest
import com.zaltalor.label.main.bean.FontDownloadResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow

internal suspend fun ProducerScope<UIStatus>.fontDownloadRequestHandler(request: FontDownloadRequest) {
    send(UIStatus.Loading)
    // Only the first emitted body is read. A failed download is not caught here, so Loaded is
    // never sent and the error reaches the caller.
    val body = LMHttpHelper.downloadFile(request.url).asFlow().first()
    val result = FontDownloadResponse(request.item, body.bytes())
    send(UIStatus.Loaded(result))
}
