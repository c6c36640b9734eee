/*
 * Wraps each emitted list of fonts as downloadable items, tags the result OTHER, and forwards the
 * resulting FontList to the downstream collector.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontState
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontList
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontType

import kotlinx.coroutines.flow.FlowCollector

internal class OtherFontsCollector(private val collector: FlowCollector<FontList>) :
    FlowCollector<List<MyFont>> {
    override suspend fun emit(value: List<MyFont>) {
        // The font's uid is passed as the fourth argument, matching how the MY path passes the
        // local font's uid.
        val fonts = value.map { myFont ->
            FontItem(myFont.name, FontState.DownLoad, myFont, myFont.uid)
        }

        val fontList = FontList(FontType.OTHER, fonts)

        collector.emit(fontList)
    }
}
