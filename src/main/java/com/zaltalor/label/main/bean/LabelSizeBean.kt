/*
 * Pairs a title string with an LmHalfEditBeanKt label bean; neither field is nullable.
 */
package com.zaltalor.label.main.bean

data class LabelSizeBean(
    val title: String,
    val labelBean: LmHalfEditBeanKt
)
