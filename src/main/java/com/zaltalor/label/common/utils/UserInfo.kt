/*
 * Immutable holder for a user's token, contact details, country code and login type.
 */
package com.zaltalor.label.common.utils

import com.zaltalor.label.main.view.activity.LoginType

data class UserInfo(val token: String, val mail: String, val phone: String, val loginType: LoginType, val countryCode: String)
