/*
 * Mutable device record where only address is required and every other field defaults to null.
 */
package com.zaltalor.label.main.bean

data class DeviceDetailBean(
    var name: String? = null,
    var address: String,
    var shutDownTime: String? = null,
    var power: String? = null,
    var firmwareVersion: String? = null,
    var imgUrl: String? = null,
    var deviceId: String? = null
)
