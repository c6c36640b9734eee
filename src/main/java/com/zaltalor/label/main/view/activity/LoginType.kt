/*
 * Lists the login kinds as a three-value enum: PHONE, EMAIL and EMPTY.
 */
package com.zaltalor.label.main.view.activity

enum class LoginType {
    PHONE,
    EMAIL,
    EMPTY
}
