/*
 * Reacts to a phone registration status: Loading shows the progress dialog, and Loaded shows a
 * short success toast.
 */
package com.zaltalor.label.main.view.activity

import android.widget.Toast
import com.zaltalor.label.R
import com.zaltalor.label.main.viewmodel.UIStatus

suspend fun LoginActivity.phoneRegisterStatusHandler(status: UIStatus) {
    // Closed on every status first, so the dialog stays up only while the status is Loading.
    dismissMPdDialog()
    if (status is UIStatus.Loading){
        showMPdDialog()
    }else if (status is UIStatus.Loaded<*>){
        Toast.makeText(
            this@phoneRegisterStatusHandler,
            getString(R.string.resgiter_success),
            Toast.LENGTH_SHORT
        ).show()
    }
}
