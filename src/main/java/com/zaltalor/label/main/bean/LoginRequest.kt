/*
 * Login credentials: optional email, optional mobile with region code, and required password.
 */
package com.zaltalor.label.main.bean

data class LoginRequest(val emailAddress: String?, val mobile: String?, val password: String, val regionPhoneCode: Int?)
