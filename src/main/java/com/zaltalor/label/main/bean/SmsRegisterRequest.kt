/*
 * Request body for registering an account with a mobile number and SMS code.
 */
package com.zaltalor.label.main.bean

data class SmsRegisterRequest(
    val mobile: String,
    val password: String,
    val regionPhoneCode: Int,
    val smsCode: Int
)
