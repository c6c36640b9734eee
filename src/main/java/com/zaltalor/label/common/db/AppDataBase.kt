/*
 * Declares the Room database with five entity tables at schema version 2. Room generates the
 * concrete subclass, and callers reach each table only through its DAO accessor below.
 */
package com.zaltalor.label.common.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [LocalFont::class, LocalPic::class, DeviceInfo::class, RemoteKeys::class, MyFont::class],//entities表示要存入数据库的"表",可以传入多个
    version = 2,//当修改表结构或添加表时,都需要重新升级数据库版本号
    exportSchema = false //是否导出数据库结构
)
//Room会按照既定规则为我们生成实现,所以这里需要使用abstract修饰
abstract class AppDataBase : RoomDatabase() {
    abstract fun localFontDao(): LocalFontDao
    abstract fun localPicDao(): LocalPicDao
    abstract fun deviceInfoDao(): DeviceInfoDao
    abstract fun remoteKeysDao(): RemoteKeyDao
    abstract fun myFontDao(): MyFontDao
}
