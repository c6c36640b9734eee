/*
 * Passes each phone registration status to phoneRegisterStatusHandler; collectLatest cancels an
 * unfinished handler once a newer status arrives.
 */
package com.zaltalor.label.main.view.activity

import com.zaltalor.label.main.viewmodel.asDefaultHandle
import kotlinx.coroutines.flow.collectLatest

suspend fun LoginActivity.phoneRegisterFlowCollector(){
    vm.phoneRegisterFlow.asDefaultHandle(this).collectLatest { status ->
        phoneRegisterStatusHandler(status)

    }
}
