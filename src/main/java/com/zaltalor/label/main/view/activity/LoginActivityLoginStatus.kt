/*
 * Applies one login status with the same dialog and success logic as collectLogin, for callers
 * that already hold the status.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import com.zaltalor.label.main.bean.LoginResponse
import com.zaltalor.label.main.viewmodel.UIStatus

internal suspend fun LoginActivity.handleLoginStatus(it: UIStatus, etUserAccount: EditText) {
    dismissMPdDialog()
    // Loaded data that is not a LoginResponse does nothing.
    if (it is UIStatus.Loaded<*>) {
        (it.data as? LoginResponse)?.let { loginResponse ->
            dealLoginSuccess(loginResponse, pageStateFlow.value, etUserAccount)
        }
    } else if (it is UIStatus.Loading) {
        showMPdDialog()
    }
}
