/*
 * Emits the given login page type into the activity's page state flow.
 */
package com.zaltalor.label.main.view.activity

suspend fun LoginActivity.emitLoginPageType(type: LoginActivity.PageType.Login) = pageStateFlow.emit(type)
