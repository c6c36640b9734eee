/*
 * Room entity for a font with local and remote paths, keyed by a caller-supplied uid. updateTime
 * is a String, so MyFontDao's ordering compares text and is chronological only for sortable
 * formats.
 */
package com.zaltalor.label.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyFont(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uid")
    val uid: Int,
    @ColumnInfo(name = "localPath") val localPath: String,
    @ColumnInfo(name = "remotePath") val remotePath: String,
    @ColumnInfo(name = "language") val language: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String,
    @ColumnInfo(name = "createTime") val createTime: String,
    @ColumnInfo(name = "updateTime") val updateTime: String,
)
