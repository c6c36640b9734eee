/*
 * Turns a phone login status into UI: Loading shows the progress dialog, and Loaded with a
 * LoginResponse goes to dealLoginSuccess.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import com.zaltalor.label.main.bean.LoginResponse
import com.zaltalor.label.main.viewmodel.UIStatus

suspend fun LoginActivity.phoneLoginStatusHandler(
    status: UIStatus,
    etUserAccount: EditText
) {
    // Closed on every status first, so the dialog stays up only while the status is Loading.
    dismissMPdDialog()
    if (status is UIStatus.Loaded<*>){
        val data = status.data
        // Loaded data of any other type does nothing beyond closing the dialog.
        if (data is LoginResponse ){
            dealLoginSuccess(data,pageStateFlow.value,etUserAccount)
        }
    }else if (status is UIStatus.Loading){
        showMPdDialog()
    }
}
