/*
 * Shows each countdown value as plain digits on the captcha button, so 42 becomes the text "42".
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView

/** 把倒计时秒数显示到按钮文字上。 */
internal class CaptchaCountdownRenderer(
    private val tvMailCaptchaView: TextView,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        tvMailCaptchaView.text = value.toString()
    }
}
