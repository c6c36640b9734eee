/*
 * Emits CacheUtil's default font path once into the collecting string flow.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.core.CacheUtil
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.defaultFontPathEmitter() {
    emit(CacheUtil.defaultFontPath)
}
