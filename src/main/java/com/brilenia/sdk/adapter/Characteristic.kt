/*
 * Names one BLE channel by its GATT service ID and characteristic ID.
 */
package com.brilenia.sdk.adapter

data class Characteristic(val serviceId: String, val characteristicId: String)
