/*
 * Turns login status from the view model into progress-dialog changes, and passes a successful
 * login on to dealLoginSuccess.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import com.zaltalor.label.main.bean.LoginResponse
import com.zaltalor.label.main.viewmodel.UIStatus
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoginActivity.collectLogin(etUserAccount: EditText) {
    vm.loginFlow.asDefaultHandle(this@collectLogin).collectLatest {
        // Every status first closes the dialog, so only Loading shows it again.
        dismissMPdDialog()
        // A Loaded status whose data is not a LoginResponse is silently ignored.
        if (it is UIStatus.Loaded<*>) {
            (it.data as? LoginResponse)?.let { loginResponse ->
                dealLoginSuccess(loginResponse, pageStateFlow.value, etUserAccount)
            }
        } else if (it is UIStatus.Loading) {
            showMPdDialog()
        }
    }
}
