/*
 * Failure sent by asRequestResult when a response code is neither 200 nor within 3000..3999.
 */
package com.zaltalor.label.common.http

data class ServerError(val msg: String?) : Exception(msg)
