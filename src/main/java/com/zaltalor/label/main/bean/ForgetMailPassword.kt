/*
 * Immutable value of email address, password and captcha, compared field by field.
 */
package com.zaltalor.label.main.bean

data class ForgetMailPassword (
    val emailAddress: String,
    val password: String,
    val captcha: String
)
