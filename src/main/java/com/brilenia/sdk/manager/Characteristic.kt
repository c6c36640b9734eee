/*
 * Names one GATT characteristic by its service and characteristic UUID strings.
 */
package com.brilenia.sdk.manager

data class Characteristic(val serviceId: String, val characteristicId: String)
