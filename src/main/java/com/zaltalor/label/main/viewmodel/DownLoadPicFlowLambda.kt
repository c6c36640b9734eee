/*
 * Sends one Loading status into the producer channel and returns without sending anything else.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.DownloadRequest
import com.lanmelor.templet.core.ItemDB
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<UIStatus.Loading>.downLoadPicFlowLambda(list: List<DownloadRequest<ItemDB>>) {
    send(UIStatus.Loading)
}
