@file:JvmName("AppDatabaseKt")

package com.draritia.onlinedictionary.more.data.database

import android.content.Context
import androidx.room.Room

const val APP_DATABASE_NAME = "app_database"

/**
 * Like the history database: raising the version without a migration drops and recreates the
 * tables, and queries may run on the main thread.
 */
fun getAppDatabase(context: Context): AppDatabase =
    Room
        .databaseBuilder(
            context,
            AppDatabase::class.java,
            APP_DATABASE_NAME
        )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
