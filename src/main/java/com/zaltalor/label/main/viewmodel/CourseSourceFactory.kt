/*
 * Builds a fresh CourseSource for the same request on every call, so Paging can get a new source
 * after the old one is invalidated.
 */
package com.zaltalor.label.main.viewmodel

import androidx.paging.PagingSource
import com.zaltalor.label.main.bean.CourseRequest
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.source.CourseSource

/**
 * pagingSourceFactory的匿名类
 */
internal class CourseSourceFactory(private val request: CourseRequest) : () -> PagingSource<Int, LMCourseBean> {

    override fun invoke(): PagingSource<Int, LMCourseBean> {
        return CourseSource(request)
    }
}
