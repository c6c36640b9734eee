/*
 * Builds a flow of font lists by collecting name requests through ConfigureViewModeFontCollector,
 * with one repository lookup for each name.
 */
package com.zaltalor.label.main.viewmodel

import com.zaltalor.label.common.db.MyFont
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ConfigureViewMode.fontListFlow(requests: Flow<String>): Flow<List<MyFont>> = flow {
    requests.collect(ConfigureViewModeFontCollector(this,this@fontListFlow))
}
