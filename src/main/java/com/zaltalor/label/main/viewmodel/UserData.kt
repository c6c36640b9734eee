/*
 * Pairs a numeric userId with its token string in one immutable value.
 */
package com.zaltalor.label.main.viewmodel

data class UserData(val userId: Long, val token: String)
