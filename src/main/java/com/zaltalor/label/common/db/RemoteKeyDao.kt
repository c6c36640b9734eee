package com.zaltalor.label.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * There is one stored key per type string, because type is the RemoteKeys primary key.
 */
@Dao
interface RemoteKeyDao {

    /**
     * Insert a remote key into the database, replacing any existing
     * key of the same type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKey(remoteKeys: RemoteKeys)

    /**
     * Retrieve the [RemoteKeys] from the database that matches the given
     * type.
     *
     * This retrieves the stored next key from the database.
     */
    @Query("SELECT * FROM RemoteKeys WHERE type = :type")
    suspend fun queryKey(type: String): RemoteKeys?

}
