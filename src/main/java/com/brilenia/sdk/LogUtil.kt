/*
 * Logs info messages under one fixed tag, only in debug builds.
 */
package com.brilenia.sdk

import android.util.Log

object LogUtil {
    fun i(content: String) {
        if (BuildConfig.DEBUG) {
            Log.i("TEST", content)
        }
    }
}
