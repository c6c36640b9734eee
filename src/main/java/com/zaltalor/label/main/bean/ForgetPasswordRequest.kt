/*
 * Every field is nullable, so any of email, mobile, password, region code or SMS code may be
 * absent.
 */
package com.zaltalor.label.main.bean

data class ForgetPasswordRequest(
    val emailAddress:String?,
    val mobile:String?,
    val password:String?,
    val regionPhoneCode:Int?,
    val smsCode:String?
)
