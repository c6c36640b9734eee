/*
 * Groups a phone number, its integer region code and a free-form type string.
 */
package com.zaltalor.label.main.bean

data class SmsCodeRequest(
    val phoneNumber: String,
    val regionPhoneCode: Int,
    val smsType: String
)
