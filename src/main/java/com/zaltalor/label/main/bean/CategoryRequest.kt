/*
 * Bundles a page number and size with a required, non-null CategoryType.
 */
package com.zaltalor.label.main.bean

data class CategoryRequest(
    val page: Int,
    val size: Int,
    val categoryType: CategoryType
)
