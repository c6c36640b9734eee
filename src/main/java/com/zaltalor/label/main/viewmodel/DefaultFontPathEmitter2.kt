/*
 * Emits CacheUtil's default font path once, same as defaultFontPathEmitter.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.core.CacheUtil
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.defaultFontPathEmitter2() {
    emit(CacheUtil.defaultFontPath)
}
