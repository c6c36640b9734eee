/*
 * Holds the token, refresh token, expiration text and integer user id together.
 */
package com.zaltalor.label.main.bean

data class LoginResponse(
    val expiration: String,
    val refreshToken: String,
    val token: String,
    val userId: Int
)
