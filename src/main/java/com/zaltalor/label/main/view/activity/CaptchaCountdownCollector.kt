/*
 * Runs one countdown pass by taking the activity's downCountFlow, attaching the completion handler
 * and rendering each emitted number onto the button.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

/** 60 秒倒计时执行体：每秒更新按钮文字，倒计时结束（或取消）后恢复按钮可点击状态。 */
internal class CaptchaCountdownCollector(
    private val activity: LoginActivity,
    private val tvMailCaptchaView: TextView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onCompletion sits upstream of collection, so it fires once the countdown reaches its end
        // or the launching job is cancelled.
        activity.downCountFlow()
            .onCompletion(CaptchaCompletionHandler(tvMailCaptchaView, activity))
            .collectLatest(CaptchaCountdownRenderer(tvMailCaptchaView))
    }
}
