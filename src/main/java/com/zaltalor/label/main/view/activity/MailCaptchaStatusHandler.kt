/*
 * Handles each mail captcha request status. Every call first closes the progress dialog. Loading
 * then reopens it, Loaded shows a toast and starts the countdown, and Error re-enables the button.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.zaltalor.label.R
import com.zaltalor.label.main.viewmodel.UIStatus

import kotlinx.coroutines.launch

/** 邮箱验证码发送结果回调：loading 显示弹框；成功提示并启动 60 秒倒计时；失败重新开放按钮。 */
internal class MailCaptchaStatusHandler(
    private val activity: LoginActivity,
    private val tvMailCaptchaView: TextView,
) : suspend (UIStatus) -> Unit {
    override suspend fun invoke(status: UIStatus) {
        // Closing the dialog up front keeps an earlier Loading dialog from staying open once
        // Loaded or Error arrives.
        activity.dismissMPdDialog()
        when (status) {
            UIStatus.Loading -> activity.showMPdDialog()
            is UIStatus.Loaded<*> -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_check_your_mail),
                    Toast.LENGTH_SHORT
                ).show()
                // A countdown starts only when no job is stored or the stored job is inactive, so
                // a repeated Loaded does not start a second timer.
                if (activity.mailCaptchaCountDownJob == null || activity.mailCaptchaCountDownJob?.isActive != true) {
                    // Because the job is tied to lifecycleScope, it is cancelled with the
                    // activity, which still triggers the completion handler.
                    activity.mailCaptchaCountDownJob = activity.lifecycleScope.launch {
                        CaptchaCountdownCollector(activity, tvMailCaptchaView).invoke(this)
                    }
                }
            }
            is UIStatus.Error -> tvMailCaptchaView.isEnabled = true
            else -> Unit
        }
    }
}
