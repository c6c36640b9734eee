/*
 * Splits a byte array into chunks of packSize bytes and sends each with retry, stopping at the
 * first chunk whose retries all fail.
 */
package com.brilenia.sdk.manager

import com.brilenia.sdk.LogUtil

internal suspend fun SimpleDataManager.sendLargeData(byteArray: ByteArray) { // 标记当前发送起始位置
    var current = 0
    LogUtil.i("send data size: ${byteArray.size}")
    // With packSize 140 and 300 bytes, the chunks are 0..139, 140..279 and the tail 280..299. The
    // pause check runs only after full chunks, and an empty array sends nothing.
    byteArray.forEachIndexed { index, _ ->
        if ((index + 1) % packSize == 0) {
            // 到达分包大小，开始发送数据
            val writeList = byteArray.sliceArray(current..index)
            LogUtil.i("send large current:${current} lastIndex: $index")
            if (!sendWithRetry(writeList)) {
                return
            }
            current = index + 1
            if (!isContinue()) {
                return
            }
        } else {
            // 到达最后一个
            if (index == byteArray.lastIndex) {
                val writeList = byteArray.sliceArray(current..index)
                if (!sendWithRetry(writeList)) {
                    return
                }
            }
        }
    }

}
