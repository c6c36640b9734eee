/*
 * Room entity pairing each remote URL, its primary key, with one local path.
 */
package com.zaltalor.label.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalPic(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "remoteUrl")
    val remoteUrl: String,
    @ColumnInfo(name = "path") val path: String
)
