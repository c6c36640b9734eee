/*
 * Bundles a FontsListRequest with a list of FontItem<FontBean> entries held as cache.
 */
package com.zaltalor.label.main.bean

import com.zaltalor.label.main.view.adapter.FontItem

data class FontListRequestWithCache(
    val data: FontsListRequest,
    val cache: List<FontItem<FontBean>>
)
