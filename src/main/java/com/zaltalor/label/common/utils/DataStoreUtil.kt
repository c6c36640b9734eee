/*
 * Declares the user_info Preferences DataStore as a Context extension, the typed keys read and
 * written in it, and a factory that exposes the same store through RxJava3.
 */
package com.zaltalor.label.common.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import kotlinx.coroutines.MainScope

const val DATA_STORE_USER_INFO = "user_info"

// property delegate
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_USER_INFO)

/**
 * Key names are the stored identifiers, so renaming one loses access to values saved under the old
 * name.
 */
val tokenKey = stringPreferencesKey("token")
val mailKey = stringPreferencesKey("mail")
val phoneKey = stringPreferencesKey("phone")
val loginTypeKey = stringPreferencesKey("loginType")
val countryCodeKey = stringPreferencesKey("countryCode")
val agreementKey = booleanPreferencesKey("agreement")
val languageKey = stringPreferencesKey("language")

/**
 * Each call builds a new RxDataStore over the shared store, tied to a new MainScope.
 */
fun getRxDataStore(context: Context): RxDataStore<Preferences> {
    return RxDataStore.create(context.dataStore, MainScope())
}
