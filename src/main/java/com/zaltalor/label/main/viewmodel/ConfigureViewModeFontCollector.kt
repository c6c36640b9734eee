/*
 * Turns each incoming font name into that font's current list by taking the first emission of the
 * repository's font flow and passing it to the downstream collector.
 */
package com.zaltalor.label.main.viewmodel

import android.util.Log
import com.zaltalor.label.common.db.MyFont
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ConfigureViewModeFontCollector<T>(private val downstream: FlowCollector<List<MyFont>>,private val viewModel: ConfigureViewMode): FlowCollector<T>
{
    override suspend fun emit(value: T) {
        // Values must be Strings, because any other type makes this cast throw ClassCastException.
        val myFont = value as String
        Log.d("dev-test", "myFont$myFont")
        downstream.emit(viewModel.repository.getFontFlow(myFont).first())
    }
}
