/*
 * Passes each phone register-login status, with the account field, to phoneLoginStatusHandler;
 * collectLatest cancels an unfinished handler once a newer status arrives.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest

suspend fun LoginActivity.phoneLoginFlowCollector(etUserAccount: EditText) {
    vm.phoneRegisterLoginFlow.asDefaultHandle(this).collectLatest { status ->
        phoneLoginStatusHandler(status, etUserAccount)
    }
}
