/*
 * Reads and writes the DeviceInfo table. getAll emits a fresh list each time the table changes,
 * while the suspend calls each run once.
 */
package com.zaltalor.label.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceInfoDao {
    @Query("SELECT * FROM DeviceInfo")
    fun getAll(): Flow<List<DeviceInfo>>

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg item: DeviceInfo)

    @Query("delete FROM DeviceInfo")
    suspend fun clearAll()

    @Query("select * from DeviceInfo where id = :id limit 1")
    suspend fun queryDeviceInfo(id: Int): DeviceInfo?
}
