/*
 * Writes info-level messages to the Android log under one fixed tag.
 */
package com.zaltalor.label.bluetooth.lymansdk

import android.util.Log

object LogUtil {
    fun i(content: String) {
        Log.i("TEST", content)
    }
}
