/*
 * Download callback that stores the downloaded file path as the item's logo name on success, and
 * leaves the item unchanged on failure.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.common.utils.FileDownByNetCallback
import com.lanmelor.templet.core.ItemDB

class LogoDownloadCallback(
    private val itemDB: ItemDB
) : FileDownByNetCallback {

    override fun success(path: String) {
        itemDB.logo.name = path
    }

    override fun failed() {
    }
}
