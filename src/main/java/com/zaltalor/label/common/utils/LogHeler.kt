/*
 * Singleton holding a private debug tag and a text logging entry point.
 */
package com.zaltalor.label.common.utils

object LogHeler {

    private const val TAG = "Debug-Log"

    fun logDebug(text: String) {
    }
}
