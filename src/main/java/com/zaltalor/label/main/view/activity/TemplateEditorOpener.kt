/*
 * Downloads the template's fonts, caches the template for the editor, opens the editor screen and
 * then closes this activity, in that order.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.common.utils.CacheDataHelper
import com.lanmelor.templet.core.Templet

internal suspend fun TemplateInfoActivity.openEditor(template: Templet) {
    downloadFonts(template)
    CacheDataHelper.getInstance().setEN13Templet(template)
    LMEditNewActivity.getIntent(this, false, 0, true).let { startActivity(it) }
    finish()
}
