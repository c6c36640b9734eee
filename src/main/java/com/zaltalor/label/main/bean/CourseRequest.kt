/*
 * Holds page, which defaults to 1, size and nullable deviceId, isShowInHome and type.
 */
package com.zaltalor.label.main.bean

data class CourseRequest(
    val page: Int = 1,
    val size: Int,
    val deviceId: Int?,
    val isShowInHome: Boolean?,
    val type: CourseType?
)
