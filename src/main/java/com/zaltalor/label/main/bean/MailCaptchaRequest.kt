/*
 * Pairs an email address with a free-form type string that nothing here restricts.
 */
package com.zaltalor.label.main.bean

data class MailCaptchaRequest(val emailAddress: String, val emailType: String)
