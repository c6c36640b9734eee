/*
 * Four email captcha purposes: login, registration, forgotten password and authentication.
 */
package com.zaltalor.label.main.bean

enum class MailCaptchaType {
    LOGIN,
    REGISTER,
    FORGET_PASSWORD,
    AUTH
}
