/*
 * Three fixed response modes, each exposing its uppercase text through value.
 */
package com.brilenia.sdk.manager

sealed class ResponseType(val value: String) {
    object On : ResponseType("ON")
    object Off : ResponseType("OFF")
    object Batch : ResponseType("BATCH")
}
