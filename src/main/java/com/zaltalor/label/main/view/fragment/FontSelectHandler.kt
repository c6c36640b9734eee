/*
 * Turns a tapped font item into a selection request for that font's local file path.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem

internal class FontSelectHandler(private val fragment: FontsListFragment) :
    (FontItem<MyFont>) -> Unit {
    override fun invoke(it: FontItem<MyFont>) {
        var fontPath = ""
        it.data?.let { myFont ->
            fontPath = myFont.localPath ?: ""
        }
        // Null data or a null local path falls back to an empty path.
        fragment.requestSelectedFont(fontPath)
    }
}
