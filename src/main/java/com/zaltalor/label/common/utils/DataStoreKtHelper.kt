package com.zaltalor.label.common.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

object DataStoreKtHelper {

    /**
     * Gives the shared user_info preferences as an Observable that emits again after each change.
     */
    fun getUserDataStore(context: Context): Observable<Preferences> {
        return context.dataStore.data.asObservable()
    }
}

/** The user_info store, for callers that take it as a function. */
fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
