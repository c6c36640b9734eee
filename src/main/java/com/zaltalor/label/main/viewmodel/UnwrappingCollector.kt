package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 channelFlow 产出的 Result<T> 拆包为 T 的装饰收集器，失败时抛出原始异常。
 */
private class UnwrappingCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // A failed Result rethrows its exception here, which stops the downstream collector.
        collector.emit(value.getOrThrow())
    }
}
