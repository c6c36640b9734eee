package com.zaltalor.label.main.view.activity

import android.util.Log

import kotlin.jvm.internal.Ref

// Logs the number of pictures that could not be found once the download flow completes
fun logDownloadPicTotal(leakIconCount: Ref.IntRef) {
    // The IntRef is shared, so this reads increments made by other calls.
    Log.d("jdoe-test", "download-pic-test total:${leakIconCount.element}")
}
