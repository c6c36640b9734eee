/*
 * Switches the login screen to phone registration by emitting PageType.Register.Phone into the
 * activity's pageStateFlow from inside a coroutine.
 */
package com.zaltalor.label.main.view.activity

import kotlinx.coroutines.CoroutineScope

/** 切到手机号注册页。 */
internal class PhoneRegisterPageEmitter(
    private val activity: LoginActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.pageStateFlow.emit(LoginActivity.PageType.Register.Phone)
    }
}
