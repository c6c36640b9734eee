/*
 * Failure sent by asRequestResult when a response code falls within 3000..3999.
 */
package com.zaltalor.label.common.http

data class TokenError(val msg: String?) : Exception(msg)
