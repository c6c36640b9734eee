/*
 * Holds a user's contact details as returned by the server.
 */
package com.zaltalor.label.main.bean

data class UserInfoResponse(
    val email: String,
    val telephone: String,
    val regionCode: String
)
