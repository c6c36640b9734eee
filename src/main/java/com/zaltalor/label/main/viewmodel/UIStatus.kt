/*
 * Closed set of UI states: Loaded wraps a payload of any type, and Error carries a message plus a
 * code that defaults to 0.
 */
package com.zaltalor.label.main.viewmodel

sealed interface UIStatus{
    data class Loaded<T>(val data: T): UIStatus
    object Empty: UIStatus
    object Loading: UIStatus
    data class Error(val msg: String,val code : Int = 0): UIStatus
    object TokenError: UIStatus
    object NoNetWork: UIStatus
}
