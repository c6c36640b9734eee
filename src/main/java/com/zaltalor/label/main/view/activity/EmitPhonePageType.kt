/*
 * Emits the phone login page type into the activity's page state flow.
 */
package com.zaltalor.label.main.view.activity

suspend fun LoginActivity.emitPhonePageType() = pageStateFlow.emit(LoginActivity.PageType.Login.Phone)
