/*
 * Asks the view model to download a font by sending the font's remote path together with the item
 * itself. An item with no data sends nothing.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.bean.FontDownloadRequest
import com.zaltalor.label.main.view.adapter.FontItem

class DownloadFontAction(
    private val item: FontItem<MyFont>,
    private val fragment: FontsListFragment
) {
    suspend fun run() {
        item.data?.let {
            fragment.vm.sendFontDownloadRequest(
                FontDownloadRequest(
                    it.remotePath,
                    item
                )
            )
        }
    }
}
