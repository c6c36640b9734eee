/*
 * Turns a text view into a countdown button. startCountDown disables the view and, on the main
 * dispatcher, shows each second from countDownTime down to 0, then shows the captcha label and
 * enables it again. The view is its own coroutine scope, and detaching it cancels the countdown.
 */
package com.zaltalor.label.main.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zaltalor.label.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), CoroutineScope {
    private var countDownJob: Job? = null
    var countDownTime: Int = 60


    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    private fun downCountFlow(): Flow<Int> = flow {
        // Emits countDownTime + 1 values and waits after each one, 0 included, so 60 takes about
        // 61 seconds.
        for (i in countDownTime downTo 0) {
            emit(i)
            delay(1000L)
        }
    }

    fun startCountDown() {
        // A call while a countdown is still active is ignored, so only one job runs at a time.
        if (countDownJob == null || countDownJob?.isActive != true) {
            isEnabled = false
            // onCompletion also runs when the job is cancelled, so detaching enables the view as
            // well.
            countDownJob = launch {
                downCountFlow()
                    .onCompletion { isEnabled = true }
                    .collectLatest {
                        // Shows 60, 59 and so on down to 1, then the captcha string at 0.
                        text = if (it == 0) {
                            context.getString(R.string.captcha)
                        } else it.toString()
                    }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownJob?.cancel()
    }
}
