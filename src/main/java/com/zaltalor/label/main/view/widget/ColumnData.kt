/*
 * A titled, typed column that nests child columns of the same kind.
 */
package com.zaltalor.label.main.view.widget

data class ColumnData(val title: String, val type: ColumnDataType, val list: List<ColumnData>)
