package com.zaltalor.label.common.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFontLanguageItem(val title: String, val key: String) : Parcelable
