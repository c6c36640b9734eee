/*
 * Passes each email register-login status, with the account field, to handleLoginStatus;
 * collectLatest cancels an unfinished handler once a newer status arrives.
 */
package com.zaltalor.label.main.view.activity

import android.widget.EditText
import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest

suspend fun LoginActivity.emailLoginFlowCollector(etUserAccount: EditText) {
    vm.emailRegisterLoginFlow.asDefaultHandle(this).collectLatest { handleLoginStatus(it, etUserAccount) }
}
