/*
 * Downloads a remote font file and stores it through saveLocalFont together with the font's
 * metadata. It then emits the string that saveLocalFont returns.
 */
package com.zaltalor.label.main.viewmodel

import android.content.Context
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.http.LMHttpHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow

internal suspend fun FlowCollector<String>.remoteFontDownloader(
    it: String,
    mode: ConfigureViewMode,
    context: Context,
    remoteFont: MyFont,
) {
    val body = LMHttpHelper.downloadFile(it).asFlow().first()
    // remoteFont.name is passed twice, both as the name and as the last argument. The bytes come
    // from the first body the download emits.
    val result = mode.saveLocalFont(
        context, remoteFont.uid, remoteFont.language, remoteFont.name, remoteFont.thumbnailUrl,
        body.bytes(), remoteFont.name
    )
    emit(result)
}
