/*
 * Chooses which font list to request from the fragment's view model, based on the key of the
 * selected language item. The key "my" stands for locally installed fonts, so the local font
 * records are read and a local-font flow request is sent. Any other key reads the fonts stored
 * under that key and sends a font flow request carrying the same key.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.db.MyFontLanguageItem
import com.zaltalor.label.main.view.adapter.FontItem
import com.zaltalor.label.main.view.adapter.FontState

internal class CurrentMyFontLanguageLoader(
    private val value: MyFontLanguageItem,
    private val fragment: FontsListFragment
) {
    suspend fun load() {
        // "my" selects the locally installed fonts
        if (value.key == "my") {
            val localFonts = fragment.vm.queryLocalFont("")

            val myFonts = localFonts.map { localFont ->
                MyFont(
                    localFont.uid,
                    localFont.localPath,
                    "",
                    localFont.language,
                    localFont.name,
                    localFont.thumbnailUrl,
                    "",
                    ""
                )
            }.map { item -> FontItem(item.name, FontState.CanDelete, item) }

            //通知流
            fragment.vm.sendLocalFontFlowRequest()
        } else {
            val myFonts = fragment.vm.queryFont(value.key)

            val fonts = myFonts.map { item -> FontItem(item.name, FontState.DownLoad, item) }

            fragment.vm.sendMyFontFlowRequest(value.key)
        }
    }
}
