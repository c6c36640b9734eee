/*
 * Queries the LocalFont table by uid, name pattern or path, streams it as a Flow, pages it in uid
 * order, and inserts or deletes rows.
 */
package com.zaltalor.label.common.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface LocalFontDao {
    @Query("SELECT * FROM LocalFont")
    suspend fun getAll(): List<LocalFont>

    @Query("SELECT * FROM LocalFont")
    fun getAllFlow(): Flow<List<LocalFont>>

    /**
     * IN with a single id acts as equality. Returns null when no row matches.
     */
    @Query("SELECT * FROM LocalFont WHERE uid IN (:id) LIMIT 1")
    suspend fun getLocalFonts(id: Int): LocalFont?

    @Query("SELECT * FROM LocalFont WHERE name LIKE (:name)")
    suspend fun getLocalFontsByName(name: String): List<LocalFont>

    /**
     * With no % or _ in the argument, LIKE compares the whole path and ignores ASCII case.
     */
    @Query("SELECT * FROM LocalFont WHERE localPath LIKE (:localPath) LIMIT 1")
    suspend fun getLocalFonts(localPath: String): LocalFont?

    @Query("SELECT * FROM LocalFont ORDER BY uid ASC")
    fun getPagingSource(): PagingSource<Int, LocalFont>

    @Insert
    suspend fun insertLocalFont(vararg font: LocalFont)

    @Delete
    suspend fun deleteLocalFont(font: LocalFont)
}
