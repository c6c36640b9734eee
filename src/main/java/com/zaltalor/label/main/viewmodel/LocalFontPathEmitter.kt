/*
 * Emits the given LocalFont's stored localPath once into a string flow.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.db.LocalFont
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.localFontPathEmitter(it: LocalFont) {
    emit(it.localPath)
}
