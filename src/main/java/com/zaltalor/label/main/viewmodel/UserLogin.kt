/*
 * Groups three strings, phone, psw and email, into one immutable value.
 */
package com.zaltalor.label.main.viewmodel

data class UserLogin(val phone: String, val psw: String, val email: String)
