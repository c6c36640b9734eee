/*
 * Collects the given font flow through OtherFontsCollector, so the caller's collector receives
 * OTHER font lists. The call suspends until that flow completes.
 */
package com.zaltalor.label.main.view.fragment

import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.main.view.fragment.FontsListFragment.FontList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtherFontsTransform(private val flow: Flow<List<MyFont>>) {
    suspend fun transformTo(collector: FlowCollector<FontList>) {
        flow.collect(OtherFontsCollector(collector))
    }
}
