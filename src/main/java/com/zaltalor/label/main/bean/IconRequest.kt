package com.zaltalor.label.main.bean

/**
 * 分页查询Icon参数
 */
data class IconRequest(
    val page: Int,
    val size: Int,
    val categoryId: Int,
    val name: String
)
