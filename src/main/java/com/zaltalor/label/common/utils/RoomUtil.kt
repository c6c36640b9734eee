/*
 * Gives every Context the same lazily built database through one shared delegate.
 */
package com.zaltalor.label.common.utils

import android.content.Context

import androidx.room.RoomDatabase

private val roomDatabaseDelegate = RoomSingletonDelegate()
val Context.roomDatabase: RoomDatabase by roomDatabaseDelegate
