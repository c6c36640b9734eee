/*
 * Pairs newPassword with smsCode, and both are non-null strings.
 */
package com.zaltalor.label.main.bean

data class ChangePasswordRequest(val newPassword: String, val smsCode: String)
