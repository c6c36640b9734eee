/*
 * Converts each emitted list of local fonts into a FontList of type MY and passes it to the
 * downstream collector. The installed fonts therefore arrive already wrapped as deletable items,
 * in the same order as the emitted list.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.LocalFont
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontState
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontList
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontType

import kotlinx.coroutines.flow.FlowCollector

internal class MyFontsTransformCollector(private val collector: FlowCollector<FontList>) :
    FlowCollector<List<LocalFont>> {
    override suspend fun emit(value: List<LocalFont>) {
        // Turn local fonts into deletable font items
        val fonts = value.map { localFont ->
            val myFont = MyFont(
                localFont.uid,
                localFont.localPath,
                "",
                localFont.language,
                localFont.name,
                localFont.thumbnailUrl,
                "",
                ""
            )
            // The local font's uid is passed as the item's fourth argument. The MyFont fields that
            // LocalFont does not supply are filled with empty strings.
            FontItem(myFont.name, FontState.CanDelete, myFont, localFont.uid)
        }

        val fontList = FontList(FontType.MY, fonts)

        collector.emit(fontList)
    }
}
