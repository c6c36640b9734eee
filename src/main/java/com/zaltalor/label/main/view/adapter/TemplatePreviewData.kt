/*
 * Holds the image path, title and ready-made size label for one TemplateAdapter row.
 */
package com.zaltalor.label.main.view.adapter

data class TemplatePreviewData(
    val previewPath: String,
    val title: String,
    val sizeTitle: String
)
