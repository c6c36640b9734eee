package com.zaltalor.label.main.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.zaltalor.label.main.bean.CourseRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * flatMapLatest将上游的数据进行转化,这里是转化成PagingData的Flow,并缓存在viewModelScope中
 * */
fun ConfigureViewMode.courseFlow(requests: Flow<CourseRequest>) = requests.flatMapLatest { request ->
    Pager(PagingConfig(pageSize = request.size, initialLoadSize = request.size),
        request.page,
        CourseSourceFactory(request)).flow
}.cachedIn(viewModelScope)
