/*
 * Holds page, which defaults to 1, size and a nullable deviceName.
 */
package com.zaltalor.label.main.bean

data class DeviceRequest(
    val page: Int = 1,
    val size: Int,
    val deviceName: String?
)
