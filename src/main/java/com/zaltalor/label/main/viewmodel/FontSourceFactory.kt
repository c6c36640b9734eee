/*
 * Acts as the () -> PagingSource factory that Paging's Pager accepts, building a FontSource for
 * the same stored request on every call.
 */
package com.zaltalor.label.main.viewmodel

import androidx.paging.PagingSource
import com.zaltalor.label.main.bean.FontBean
import com.zaltalor.label.main.bean.FontListRequestWithCache
import com.zaltalor.label.main.source.FontSource
import com.zaltalor.label.main.view.adapter.FontItem

internal class FontSourceFactory(
    private val request: FontListRequestWithCache
) : () -> PagingSource<Int, FontItem<FontBean>> {
    override fun invoke(): PagingSource<Int, FontItem<FontBean>> {
        // A new instance is returned each time because an invalidated PagingSource cannot be
        // reused.
        return FontSource(request)
    }

}
