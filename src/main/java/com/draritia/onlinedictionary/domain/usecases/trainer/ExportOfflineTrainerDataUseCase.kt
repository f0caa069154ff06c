/*
 * Uploads locally stored trainer export data to the trainer, then clears the local store. It
 * refuses to run in offline mode.
 */
package com.draritia.onlinedictionary.domain.usecases.trainer

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository
import com.draritia.onlinedictionary.domain.repository.TrainerRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.Observable

class ExportOfflineTrainerDataUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val trainerExportDataRepository: TrainerExportDataRepository,
    private val trainerRepository: TrainerRepository,
    private val appPreferences: AppPreferences
) : CompletableUseCase<ExportOfflineTrainerDataUseCase.Params>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    /**
     * Convenience entry point, since Params carries no data.
     */
    fun execute() = create(Params())

    class Params

    override fun buildUseCase(params: Params): Completable {
        // In offline mode it fails immediately with a bare Error, without reading or exporting
        // anything.
        return if (appPreferences.isInOfflineMode) {
            Completable.error(Error())
        } else {
            // Entries with an empty lessonId are not exported, but the delete below removes all
            // stored data, those entries included. flatMapCompletable may run the other exports
            // concurrently. Deletion is deferred and chained with andThen, so it starts only after
            // every export completes, and it is skipped if any export fails.
            trainerExportDataRepository.getAllTrainerExportData()
                .flatMapObservable { exportData ->
                    Observable.fromIterable(exportData.filter { it.lessonId.isNotEmpty() })
                }
                .flatMapCompletable { trainerRepository.exportVocabulary(it) }
                .andThen(Completable.defer { trainerExportDataRepository.deleteAllTrainerExportData() })
        }
    }
}
