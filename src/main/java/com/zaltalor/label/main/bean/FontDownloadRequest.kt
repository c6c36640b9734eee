/*
 * Pairs a URL string with a FontItem that wraps a MyFont.
 */
package com.zaltalor.label.main.bean

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem

data class FontDownloadRequest(
    val url: String,
    val item: FontItem<MyFont>
)
