/*
 * One language choice, pairing a title, enum value and locale with a mutable checked flag.
 */
package com.zaltalor.label.main.view.bean

import java.util.Locale

data class LanguageData(
    val title: String,
    val language: Language,
    var isChecked: Boolean,
    val locale: Locale
)
