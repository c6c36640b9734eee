/*
 * Adapts the picker's permission-description callback into a Kotlin no-argument function.
 */
package com.zaltalor.label.common.utils

import com.luck.picture.lib.interfaces.OnRequestPermissionDescriptionIntercept

class ShowConfirmCallback(
    private val onCall: OnRequestPermissionDescriptionIntercept,
) : () -> Unit {

    override fun invoke() {
        onCall.onCall()
    }
}
