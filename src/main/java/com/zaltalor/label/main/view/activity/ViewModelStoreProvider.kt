/*
 * A callable that returns the given activity's ViewModelStore, read from the activity on every
 * invocation.
 */
package com.zaltalor.label.main.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
