/*
 * Purposes an SMS verification code can be requested for.
 */
package com.zaltalor.label.main.bean

enum class SmsType {
    LOGIN,
    REGISTER,
    FORGET_PASSWORD,
    AUTH
}
