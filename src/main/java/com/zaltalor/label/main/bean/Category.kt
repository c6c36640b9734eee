/*
 * Holds one category, whose children list nests more categories to form a tree.
 */
package com.zaltalor.label.main.bean

/**
 * upCategoryId and i18nList are typed Any, so callers must check them before use.
 */
data class Category(
    val categoryType: String,
    val children: List<Category>,
    val createTime: String,
    val i18nList: List<Any>,
    val id: Int,
    val language: String,
    val level: Int,
    val name: String,
    val remarks: String,
    val sort: Int,
    val upCategory: String,
    val upCategoryId: Any,
    val updateTime: String
)
