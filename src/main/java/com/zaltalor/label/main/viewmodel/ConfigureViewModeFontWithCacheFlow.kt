/*
 * Turns each FontListRequestWithCache into a paged font flow, taking the page size, initial load
 * size and starting key from the request's data, and caches it in viewModelScope.
 */
package com.zaltalor.label.main.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.zaltalor.label.main.bean.FontListRequestWithCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest stops the previous pager when a new request arrives. For example, a data size of
 * 20 loads 20 items first and then 20 per page.
 */
fun ConfigureViewMode.fontWithCacheFlow(requests: Flow<FontListRequestWithCache>) = requests.flatMapLatest { cache ->
    Pager(PagingConfig(pageSize = cache.data.size, initialLoadSize = cache.data.size),
        cache.data.page,
        FontSourceFactory(cache)).flow
}.cachedIn(viewModelScope)
