/*
 * Sends the view model's email-register status, after the default handling, to a
 * RegisterStatusHandler for this activity.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoginActivity.collectEmailRegister() {
    vm.emailRegisterFlow.asDefaultHandle(this)
        .collectLatest(RegisterStatusHandler(this))
}
