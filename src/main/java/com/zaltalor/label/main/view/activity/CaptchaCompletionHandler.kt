/*
 * Runs as the onCompletion action of the captcha countdown flow, re-enabling the mail captcha
 * button and restoring its captcha label.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView

import com.zaltalor.label.R

import kotlinx.coroutines.flow.FlowCollector

/** 倒计时结束/取消后，恢复"获取验证码"按钮的可点击状态与文字。 */
internal class CaptchaCompletionHandler(
    private val tvMailCaptchaView: TextView,
    private val activity: LoginActivity,
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        // This runs for any cause, including null on normal completion, so the button recovers
        // after cancellation or failure too.
        tvMailCaptchaView.isEnabled = true
        tvMailCaptchaView.text = activity.getString(R.string.captcha)
    }
}
