/*
 * Shows SMS-code request status: a dialog while loading, and on success a toast plus a countdown
 * on the captcha view, which becomes enabled again when the countdown ends or on error.
 */
package com.zaltalor.label.main.view.activity

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zaltalor.label.R
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

internal suspend fun LoginActivity.collectSmsCodeStatus(tvPhoneCaptchaView: TextView) {
    vm.smsCodeFlow.asDefaultHandle(this).collectLatest {
        dismissMPdDialog()
        if (it is UIStatus.Loading) {
            showMPdDialog()
        } else if (it is UIStatus.Loaded<*>) {
            Toast.makeText(this, getString(R.string.please_check_your_sms), Toast.LENGTH_SHORT)
                .show()

            // If a countdown is still running, it is kept, so a repeated success cannot start a
            // second one on the same view.
            if (smsCountDownJob != null && smsCountDownJob?.isActive == true) {
                return@collectLatest
            }

            // Launched in lifecycleScope, so collectLatest cancelling this block on the next
            // status does not stop the countdown.
            smsCountDownJob = lifecycleScope.launch {
                downCountFlow()
                    .onCompletion {
                        tvPhoneCaptchaView.isEnabled = true
                        tvPhoneCaptchaView.text = getString(R.string.captcha)
                    }
                    .collectLatest {
                        tvPhoneCaptchaView.text = it.toString()
                    }
            }
        } else if (it is UIStatus.Error) {
            tvPhoneCaptchaView.isEnabled = true
        }
    }
}
