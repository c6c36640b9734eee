/*
 * Sends any ad stream failure into the producer channel as a failed Result.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.LMAdBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 功能：处理广告流错误结果
 */
internal suspend fun ProducerScope<Result<LMAdBean>>.handleAdError(e: Throwable) {
    send(Result.failure(e))
}
