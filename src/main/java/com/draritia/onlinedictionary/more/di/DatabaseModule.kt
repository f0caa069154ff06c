/*
 * Exposes two databases and their DAOs as Koin singletons, so each database is opened once per
 * Koin context and every DAO request returns the same instance.
 */
package com.draritia.onlinedictionary.more.di

import android.content.Context
import com.draritia.onlinedictionary.more.data.database.AppDatabase
import com.draritia.onlinedictionary.more.data.database.HistoryDatabase
import com.draritia.onlinedictionary.more.data.database.daos.HistoryDao
import com.draritia.onlinedictionary.more.data.database.daos.OfflineDictionaryDao
import com.draritia.onlinedictionary.more.data.database.getAppDatabase
import com.draritia.onlinedictionary.more.data.database.getHistoryDatabase
import org.koin.dsl.module

/**
 * Database-related dependencies.
 */
val databaseModule =
    module {
        // HistoryDatabase
        single<HistoryDatabase> {
            getHistoryDatabase(get<Context>())
        }
        single<HistoryDao> {
            // The DAO comes from the shared HistoryDatabase, so asking for the DAO first also
            // creates the database; both then stay cached.
            get<HistoryDatabase>().getHistoryDao()
        }

        // AppDatabase
        single<AppDatabase> {
            getAppDatabase(get<Context>())
        }
        single<OfflineDictionaryDao> {
            get<AppDatabase>().getOfflineDictionaryDao()
        }
    }
