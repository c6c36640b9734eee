/*
 * Closed set of paper media kinds; only Label and BlackMark carry two integer measurements each.
 */
package com.brilenia.sdk.manager

sealed class LabelType {
    data class Label(val gap: Int, val offset: Int) : LabelType()
    object Continuous : LabelType()
    data class BlackMark(val blackHeight: Int, val offset: Int) : LabelType()
    object HoleMark : LabelType()
}
