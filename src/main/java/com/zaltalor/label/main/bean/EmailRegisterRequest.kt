/*
 * Immutable value holding an email address, password and SMS code, compared field by field.
 */
package com.zaltalor.label.main.bean

data class EmailRegisterRequest(
    val emailAddress: String,
    val password: String,
    val smsCode: String
)
