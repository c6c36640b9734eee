/*
 * Immutable data class holding the phone, psw, email and captcha strings, compared by value.
 */
package com.zaltalor.label.main.viewmodel

data class UserRegister(
    val phone: String,
    val psw: String,
    val email: String,
    val captcha: String
)
