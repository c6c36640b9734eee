/*
 * Emits 61 countdown values, from 60 down to 0, spaced one second apart.
 */
package com.zaltalor.label.main.view.activity

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 生成 60 秒倒计时的 flow */
internal class DownCountFlow : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in 60 downTo 0) {
            collector.emit(i)
            // The delay comes after emit, so 0 stays visible for a second before the flow
            // completes.
            delay(1000)
        }
    }
}
