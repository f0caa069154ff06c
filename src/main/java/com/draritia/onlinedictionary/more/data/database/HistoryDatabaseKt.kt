@file:JvmName("HistoryDatabaseKt")

package com.draritia.onlinedictionary.more.data.database

import android.content.Context
import androidx.room.Room

const val HISTORY_DATABASE_NAME = "history"

/**
 * History is built to be lost: raising the version without a migration drops and recreates the
 * table, and queries may run on the main thread.
 */
fun getHistoryDatabase(context: Context): HistoryDatabase =
    Room
        .databaseBuilder(
            context,
            HistoryDatabase::class.java,
            HISTORY_DATABASE_NAME
        )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
