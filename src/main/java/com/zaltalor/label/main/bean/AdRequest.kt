/*
 * Paged ad query, where a null type sets no ad kind.
 */
package com.zaltalor.label.main.bean

data class AdRequest(
    val page: Int,
    val size: Int,
    val type: AdType?
)
