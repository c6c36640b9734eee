/*
 * Handles register request statuses. Every status closes the progress dialog first. Loading
 * reopens it and Loaded shows the register success toast.
 */
package com.zaltalor.label.main.view.activity

import android.widget.Toast

import com.zaltalor.label.R
import com.zaltalor.label.main.viewmodel.UIStatus

/** 注册流程回调：loading 显示弹框；成功提示注册成功。 */
internal class RegisterStatusHandler(
    private val activity: LoginActivity
) : suspend (UIStatus) -> Unit {
    override suspend fun invoke(it: UIStatus) {
        activity.dismissMPdDialog()
        // Any other status, such as an error, only leaves the dialog closed, with no message
        // shown.
        when (it) {
            UIStatus.Loading -> activity.showMPdDialog()
            is UIStatus.Loaded<*> -> Toast.makeText(
                activity,
                activity.getString(R.string.resgiter_success),
                Toast.LENGTH_SHORT
            ).show()
            else -> {}
        }
    }
}
