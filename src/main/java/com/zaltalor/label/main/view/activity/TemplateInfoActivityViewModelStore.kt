/*
 * Supplies the activity's view model store, read from the activity on each invocation.
 */
package com.zaltalor.label.main.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TemplateInfoActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
