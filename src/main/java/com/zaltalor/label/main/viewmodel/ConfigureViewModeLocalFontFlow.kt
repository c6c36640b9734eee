/*
 * Pages local fonts, using each requested number as the pager size. A new number replaces the
 * previous pager, and the results are cached in viewModelScope.
 */
package com.zaltalor.label.main.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * toInt truncates any fraction, so 12.9 gives a size of 12.
 */
fun ConfigureViewMode.localFontFlow(requests: Flow<Number>) = requests.flatMapLatest { size ->
    repository.getLocalFontPager(size.toInt()).flow
}.cachedIn(viewModelScope)
