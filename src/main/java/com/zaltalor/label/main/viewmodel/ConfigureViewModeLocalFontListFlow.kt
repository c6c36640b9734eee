/*
 * Restarts the repository's local font list flow for every incoming string. The string itself is
 * only logged and is never passed to the repository.
 */
package com.zaltalor.label.main.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

fun ConfigureViewMode.localFontListFlow(requests: Flow<String>) = requests.flatMapLatest {
    Log.d("dev-test", "flatMapLatest $it")
    // Unlike the paging flows, this result is not cached in viewModelScope.
    repository.getLocalFontListFlow()
}
