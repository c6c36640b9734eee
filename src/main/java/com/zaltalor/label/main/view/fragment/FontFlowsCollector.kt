/*
 * Merges the view model's online and local font flows into one stream of FontList values and
 * passes each to FontListUpdate. collectLatest drops unfinished work on an older value when either
 * source emits a newer one.
 */
package com.zaltalor.label.main.view.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

internal class FontFlowsCollector(private val fragment: FontsListFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val onlineFontFlow = fragment.vm.myFontFlow
        val localFontFlow = fragment.vm.localFontFlow
        // Both sources are mapped to the fragment's FontList type before merging
        merge(flow {
            onlineFontFlow.collect {
                emit(FontsListFragment.FontList.MyFonts(it))
            }
        }, flow {
            localFontFlow.collect {
                emit(FontsListFragment.FontList.LocalFonts(it))
            }
        }).collectLatest(FontListUpdate(fragment))
    }
}
