/*
 * A callable that reports whether the agreement box is checked, showing the agreement_tip toast
 * first when it is not, so callers can gate an action on its result.
 */
package com.zaltalor.label.main.view.activity

import android.widget.CheckBox
import android.widget.Toast

import com.zaltalor.label.R

internal class AgreementChecker(
    private val agreementCheckBox: CheckBox,
    private val activity: LoginActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!agreementCheckBox.isChecked) {
            Toast.makeText(
                activity,
                activity.getString(R.string.agreement_tip),
                Toast.LENGTH_SHORT
            ).show()
        }
        return agreementCheckBox.isChecked
    }
}
