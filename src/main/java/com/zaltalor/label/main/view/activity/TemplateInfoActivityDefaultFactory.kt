/*
 * Supplies the activity's default view model factory, read from the activity each time the
 * function is invoked.
 */
package com.zaltalor.label.main.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TemplateInfoActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
