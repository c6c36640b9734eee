/*
 * Pairs a display title and mutable font state with optional data and an id.
 */
package com.zaltalor.label.main.view.adapter

data class FontItem<T>(
    val title: String,
    var state: FontState,
    val data: T?,
    val id: Int = 0
)
