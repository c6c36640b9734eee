/*
 * Emits the given register page type into the activity's page state flow.
 */
package com.zaltalor.label.main.view.activity

suspend fun LoginActivity.emitRegisterPageType(register: LoginActivity.PageType.Register) = pageStateFlow.emit(register)
