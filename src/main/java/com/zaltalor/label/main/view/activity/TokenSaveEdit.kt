/*
 * A DataStore preferences edit step that writes the given token under tokenKey, replacing any
 * token stored there before.
 */
package com.zaltalor.label.main.view.activity

import androidx.datastore.preferences.core.MutablePreferences

import com.zaltalor.label.common.utils.tokenKey

/** 保存token */
private class TokenSaveEdit(private val token: String)
    : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        it[tokenKey] = token
    }
}
