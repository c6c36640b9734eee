/*
 * Forwards an incoming font list to the fragment's display channel only when the list's type
 * matches the selected language. MY matches the key "my" and OTHER matches any other key;
 * otherwise the adapter's current data is sent again.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.main.view.fragment.FontsListFragment.FontList
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontType

internal class FontListCollector(private val fragment: FontsListFragment) {
    suspend fun collect(fontList: FontList) {
        if (fragment.currentMyFontLanguage.key == "my"
            && fontList.type == FontType.MY
        ) {
            fragment.displayChannel.send(fontList.list)
        } else if (fragment.currentMyFontLanguage.key != "my"
            && fontList.type == FontType.OTHER
        ) {
            fragment.displayChannel.send(fontList.list)
        } else {
            // A mismatched list, such as OTHER while "my" is selected, leaves the shown data
            // unchanged.
            fragment.displayChannel.send(fragment.fontAdapter.getDataCopy())
        }
    }
}
