/*
 * Collects the view model's mailCaptchaFlow, passed through asDefaultHandle with the activity, and
 * hands each UIStatus to MailCaptchaStatusHandler.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView

import com.zaltalor.label.main.viewmodel.asDefaultHandle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** 观察邮箱验证码发送结果。 */
internal class MailCaptchaObserver(
    private val activity: LoginActivity,
    private val tvMailCaptchaView: TextView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer status cancels the handling of the previous one if that
        // handling is still suspended.
        activity.vm.mailCaptchaFlow.asDefaultHandle(activity).collectLatest(
            MailCaptchaStatusHandler(activity, tvMailCaptchaView)
        )
    }
}
