/*
 * Wraps a Kotlin lambda as the picker's result listener and passes the picked media straight
 * through to it.
 */
package com.zaltalor.label.common.utils

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ShowResultCallback(
    private val forResult: (result: List<LocalMedia>) -> Unit
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        forResult(result)
    }

    override fun onCancel() {

    }
}
