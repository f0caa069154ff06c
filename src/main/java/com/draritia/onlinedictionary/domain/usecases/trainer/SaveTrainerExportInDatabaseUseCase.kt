/*
 * Stores one trainer export record through the repository as a Completable use case. The scheduler
 * providers are handed straight to the CompletableUseCase base. buildUseCase passes the Params
 * payload to addTrainerExportData without checking it, so any error comes from the repository's
 * Completable.
 */
package com.draritia.onlinedictionary.domain.usecases.trainer

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase

import io.reactivex.Completable

class SaveTrainerExportInDatabaseUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val trainerExportDataRepository: TrainerExportDataRepository
) : CompletableUseCase<SaveTrainerExportInDatabaseUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Params): Completable {
        return trainerExportDataRepository.addTrainerExportData(params.trainerExportData)
    }

    /**
     * Holds the single export record so the generic base class has a concrete parameter type.
     */
    data class Params(val trainerExportData: DomainTrainerExportData)
}
