/*
 * Pairs a help entry's title with a video path, compared by value.
 */
package com.zaltalor.label.main.view.adapter

data class HardwareHelpItem(
    val title: String,
    val videoPath: String
)
