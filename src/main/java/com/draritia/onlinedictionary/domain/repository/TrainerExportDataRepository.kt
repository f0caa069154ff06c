/*
 * Declares a store of DomainTrainerExportData entries: add one entry, read all of them as one
 * Single list, or delete every entry at once.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData

import io.reactivex.Completable
import io.reactivex.Single

interface TrainerExportDataRepository {

    fun addTrainerExportData(trainerExportData: DomainTrainerExportData): Completable

    fun deleteAllTrainerExportData(): Completable

    fun getAllTrainerExportData(): Single<List<DomainTrainerExportData>>
}
