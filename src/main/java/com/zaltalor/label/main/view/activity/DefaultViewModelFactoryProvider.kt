/*
 * A callable that reads the given activity's default ViewModelProvider.Factory each time it is
 * invoked, instead of capturing it once.
 */
package com.zaltalor.label.main.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
