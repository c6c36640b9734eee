/*
 * Writes MyFont rows, replacing on uid clashes, and reads all rows or one language's rows as
 * Flows, one-shot lists or PagingSources. The three language queries use identical SQL, newest
 * updateTime first.
 */
package com.zaltalor.label.common.db

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface MyFontDao {
    @Query("SELECT * FROM MyFont")
    fun getAll(): PagingSource<Int, MyFont>

    @Query("SELECT * FROM MyFont")
    fun getAllFlow(): Flow<List<MyFont>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFont(vararg font: MyFont)

    /**
     * Room then re-runs the Flow and PagingSource queries above.
     */
    @Query("delete FROM MyFont")
    suspend fun clearAll()

    @Query("select * from MyFont where language = :language order by updateTime DESC")
    fun getFontsFlowByLanguage(language: String): Flow<List<MyFont>>

    @Query("select * from MyFont where language = :language order by updateTime DESC")
    suspend fun getFontsByLanguage(language: String): List<MyFont>

    @Query("select * from MyFont where language = :language order by updateTime DESC")
    fun getFontsPagingByLanguage(language: String): PagingSource<Int, MyFont>

    /**
     * remotePath isn't unique, so every matching row comes back, newest first. The list is empty
     * when none match.
     */
    @Query("select * from MyFont where remotePath = :remotePath order by updateTime DESC")
    suspend fun getFontByRemotePath(remotePath: String): List<MyFont>
}
