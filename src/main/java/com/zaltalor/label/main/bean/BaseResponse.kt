/*
 * Wraps a payload of type T with a status code and message.
 */
package com.zaltalor.label.main.bean

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
