package com.zaltalor.label.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors see completion with no value, so absence must be handled.
 */
private suspend fun FlowCollector<String>.downloadFontErrorHandler(it: Throwable) {
    // Errors are swallowed; nothing is emitted.
}
