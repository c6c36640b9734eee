/*
 * Maps each Language option to its Locale; DEFAULT takes the device locale read once, when this
 * map is first created.
 */
package com.zaltalor.label.main

import com.zaltalor.label.main.view.bean.Language
import java.util.Locale

val languageMap = hashMapOf(
    Language.ENGLISH to Locale.ENGLISH,
    Language.JAPANESE to Locale.JAPANESE,
    Language.KOREAN to Locale.KOREAN,
    Language.SIMPLIFIED_CHINESE to Locale.SIMPLIFIED_CHINESE,
    Language.TRADITIONAL_CHINESE to Locale.TRADITIONAL_CHINESE,
    Language.DEFAULT to Locale.getDefault()
)
