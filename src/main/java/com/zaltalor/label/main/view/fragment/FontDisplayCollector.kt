/*
 * Rebuilds the font adapter's items each time a list arrives on the fragment's display channel.
 * Each font is looked up in local storage through the view model and marked DownLoad, CanDelete,
 * Default or Selected. collectLatest drops an unfinished rebuild when a newer list arrives. After
 * each update it makes sure one long-lived job on the caller's scope forwards selection requests
 * to fragment.selectFont.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.core.CacheUtil
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class FontDisplayCollector(private val fragment: FontsListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A newer list cancels this block at its next suspension point, so the adapter is only
        // given the latest list in full.
        fragment.displayChannel.receiveAsFlow().collectLatest {
            val syncFontList = mutableListOf<FontItem<MyFont>>()
            it.forEach { imageItem ->
                val font = imageItem.data
                // Items that carry no font are copied unchanged, with their existing state.
                if (font == null) {
                    syncFontList.add(imageItem.copy())
                } else {
                    val localFont = fragment.vm.queryLocalFont(font.uid)
                    if (localFont != null) {
                        var state: FontState = FontState.CanDelete
                        val selectFont = fragment.selectedFont?.data
                        if (localFont.localPath == CacheUtil.defaultFontPath) {
                            state = FontState.Default
                        }
                        // Selected is checked after Default, so a selected font stored at the
                        // default path still shows as Selected.
                        if (selectFont != null && selectFont.uid == localFont.uid) {
                            state = FontState.Selected
                        }
                        // The copy takes localPath from the stored record, so the adapter item
                        // points at the local file.
                        syncFontList.add(
                            imageItem.copy(
                                state = state,
                                data = font.copy(localPath = localFont.localPath)
                            )
                        )
                    } else {
                        // Fonts with no local record can only be downloaded.
                        syncFontList.add(imageItem.copy(state = FontState.DownLoad, data = font.copy()))
                    }
                }
            }
            fragment.fontAdapter.updateData(syncFontList)
            // Only one selection collector is kept running
            if (fragment.selectJob?.isActive == true) {
                return@collectLatest
            }
            // Launched on the outer scope rather than inside this block, so it survives the
            // cancellation of this block when the next list arrives.
            fragment.selectJob = scope.launch {
                fragment.selectFontChannel.receiveAsFlow().collectLatest { data ->
                    fragment.selectFont(data)
                }
            }
        }

    }

}
