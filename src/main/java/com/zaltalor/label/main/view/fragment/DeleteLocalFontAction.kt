/*
 * Deletes a local font's file, then deletes its stored record only if the file deletion succeeded.
 * A uid with no matching record does nothing.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.common.utils.FileUtil

class DeleteLocalFontAction(private val fragment: FontsListFragment, private val data: MyFont) {
    suspend fun run() {
        fragment.vm.queryLocalFont(data.uid)?.let {
            if (FileUtil.deleteFontByPath(fragment.requireContext(), it.localPath)) {
                fragment.vm.deleteLocalFont(it)
            }
        }
    }
}
