/*
 * Sends any app update stream failure into the producer channel as a failed Result.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.main.bean.AppVersionBean
import kotlinx.coroutines.channels.ProducerScope

/**
 * 功能：处理更新流错误结果
 */
internal suspend fun ProducerScope<Result<AppVersionBean>>.handleAppUpdateError(e: Throwable) {
    send(Result.failure(e))
}
