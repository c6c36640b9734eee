/*
 * Room entity for a locally stored font, keyed by a uid the caller chooses. LocalFontDao's plain
 * insert aborts when a uid repeats.
 */
package com.zaltalor.label.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalFont(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uid")
    val uid: Int,
    @ColumnInfo(name = "localPath") val localPath: String,
    @ColumnInfo(name = "language") val language: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String,
)
