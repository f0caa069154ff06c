/*
 * Room DAO for offline dictionary records. It adds two whole-table reads to the insert, update and
 * delete methods inherited from BaseDao.
 */
package com.draritia.onlinedictionary.more.data.database.daos

import androidx.room.Dao
import androidx.room.Query
import com.draritia.onlinedictionary.more.data.database.models.OfflineDictionaryEntity
import io.reactivex.Flowable

@Dao
abstract class OfflineDictionaryDao : BaseDao<OfflineDictionaryEntity> {

    /**
     * Room emits the full list again whenever the table changes, so a subscriber sees each status
     * update.
     */
    @Query("SELECT * FROM offline_dictionaries")
    abstract fun observeAll() : Flowable<List<OfflineDictionaryEntity>>

    /**
     * Blocking one-shot read that runs on the calling thread.
     */
    @Query("SELECT * FROM offline_dictionaries")
    abstract fun getAll() : List<OfflineDictionaryEntity>
}
