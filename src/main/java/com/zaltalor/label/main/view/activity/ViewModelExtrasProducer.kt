/*
 * Supplies CreationExtras for ViewModel creation. It uses the caller's producer when one is given,
 * and otherwise reads the activity's defaultViewModelCreationExtras each time it is invoked.
 */
package com.zaltalor.label.main.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
