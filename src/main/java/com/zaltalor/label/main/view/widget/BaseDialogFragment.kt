package com.zaltalor.label.main.view.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {

    // Only shows the dialog when it is not already added
    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated show calls while the dialog is added would otherwise stack a second copy.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }
}
