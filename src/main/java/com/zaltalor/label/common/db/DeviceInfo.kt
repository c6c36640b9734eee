/*
 * Room entity holding one device record per id. Ids come from the caller and are not generated, so
 * DeviceInfoDao.insert replaces a row that reuses one.
 */
package com.zaltalor.label.common.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DeviceInfo(
    //主键唯一
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "picturePath") val picturePath: String,
    @ColumnInfo(name = "dpi") val dpi: Int,
    @ColumnInfo(name = "width") val width: Int,
    @ColumnInfo(name = "sn") val sn: String,
)
