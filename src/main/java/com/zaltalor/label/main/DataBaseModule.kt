package com.zaltalor.label.main

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.zaltalor.label.common.db.AppDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): AppDataBase {
        // The empty 1-to-2 migration lets Room open an existing version 1 database without
        // failing, keeping its rows. @Singleton means one shared instance.
        return Room.databaseBuilder(
            context,
            AppDataBase::class.java,
            "pt-db"
        )
            .addMigrations(Migration(1, 2) {
                // no schema changes from version 1 to 2
            })
            .build()
    }
}
