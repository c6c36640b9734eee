/*
 * Lazily builds one Room database for AppDataBase in the pt-db file and returns that same instance
 * for every Context that reads the property.
 */
package com.zaltalor.label.common.utils

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.zaltalor.label.common.db.AppDataBase

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RoomSingletonDelegate : ReadOnlyProperty<Context, RoomDatabase> {
    @Volatile
    private var INSTANCE: RoomDatabase? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): RoomDatabase {
        // The second null check inside the lock stops two threads that both missed the fast path
        // from building two databases. Volatile makes the unlocked read see the published
        // instance.
        return INSTANCE ?: synchronized(lock) {
            INSTANCE ?: Room.databaseBuilder(
                thisRef.applicationContext, AppDataBase::class.java, "pt-db"
            ).build().also { INSTANCE = it }
        }
    }
}
