/*
 * Room entity keeping one key per type, since type is the primary key.
 */
package com.zaltalor.label.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RemoteKeys(
    @PrimaryKey @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "key") val key: String
)
