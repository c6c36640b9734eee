package com.zaltalor.label.main.view.activity

import android.util.Log

import com.zaltalor.label.common.db.LocalPic

import kotlin.jvm.internal.Ref

// Counts pictures that the download flow emitted as missing
fun countMissingLeakIcon(pic: LocalPic?, leakIconCount: Ref.IntRef) {
    // Only a null picture counts as missing.
    if (pic == null) {
        // The increment lands in the shared box, so the caller sees it.
        leakIconCount.element++
        Log.d("jdoe-test", "download-pic-test not leakIconCount:${leakIconCount.element}")
    }
}
