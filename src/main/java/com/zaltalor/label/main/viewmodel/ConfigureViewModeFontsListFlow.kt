/*
 * Maps each FontsListRequest to the repository's pager flow and drops the previous pager on a new
 * request. The paging data is cached in viewModelScope, so later collectors share it.
 */
package com.zaltalor.label.main.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.zaltalor.label.main.bean.FontsListRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

fun ConfigureViewMode.fontsListFlow(requests: Flow<FontsListRequest>) = requests.flatMapLatest {
    repository.getFontList(it).flow
}.cachedIn(viewModelScope)
