/*
 * Immutable value holding a mobile number, new password, integer SMS code and integer region dial
 * code.
 */
package com.zaltalor.label.main.bean

data class ForgetPhonePassword(
        val mobile: String,
        val password: String,
        val smsCode: Int,
        val regionPhoneCode: Int
)
