/*
 * Saves picture rows, replacing any row with the same remoteUrl. getPic emits null until that
 * URL's row exists, then emits again on each update.
 */
package com.zaltalor.label.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalPicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg item: LocalPic)

    @Query("SELECT * FROM LocalPic where remoteUrl IN (:remoteUrl) LIMIT 1")
    fun getPic(remoteUrl: String): Flow<LocalPic?>
}
