/*
 * Pairs a display title with an arbitrary payload for picker lists.
 */
package com.zaltalor.label.main.view.widget

data class CommonViewData(val title: String, val data: Any)
