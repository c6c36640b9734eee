/*
 * Download callback that sets the template's background path to the downloaded file on success,
 * and leaves the template unchanged on failure.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.common.utils.FileDownByNetCallback
import com.lanmelor.templet.core.Templet

class TemplateBackgroundCallback(
    private val template: Templet
) : FileDownByNetCallback {
    override fun success(path: String) {
        template.backgroundPath = path
    }

    override fun failed() {
    }
}
