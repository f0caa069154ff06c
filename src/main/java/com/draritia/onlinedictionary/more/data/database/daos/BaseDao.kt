/*
 * Generic Room DAO methods that concrete DAOs inherit for their own entity type. Room generates
 * the SQL from the entity's table and primary key.
 */
package com.draritia.onlinedictionary.more.data.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.Completable

interface BaseDao<T> {
    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one is inserted.
     * The return value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: List<T>): List<Long>

    /**
     * Unlike the other writes this one uses IGNORE, so conflicting rows are skipped rather than
     * overwritten. The Completable does no work until something subscribes to it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAsync(entity: List<T>): Completable

    /**
     * Rows are matched by primary key; an entity that has no matching row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: List<T>)

    @Delete
    fun delete(entity: T)

    @Delete
    fun delete(entities: List<T>)
}
