/*
 * Runs a two-step export of trainer data while the view shows loading. The current data is saved
 * through one use case. Only after that save completes does the export of all offline trainer data
 * start through the other. If either step fails, loading is hidden and an error is shown that
 * closes the view. On success, loading is hidden and a choice is offered between going to the
 * trainer and closing.
 */
package com.draritia.onlinedictionary.presenters

import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase
import com.draritia.onlinedictionary.trainer.TrainerExportData
import com.draritia.onlinedictionary.mapper.toDomainModel
import com.draritia.onlinedictionary.views.TrainerExportView
import javax.inject.Inject

class TrainerExportPresenter @Inject constructor(
        private val saveTrainerExportInDatabaseUseCase: SaveTrainerExportInDatabaseUseCase,
        private val exportOfflineTrainerDataUseCase: ExportOfflineTrainerDataUseCase
) : BasePresenter<TrainerExportView>() {

    /**
     * A null argument does nothing, so loading is never shown. Later callbacks reach the view only
     * if it is still set.
     */
    fun attach(trainerExportData: TrainerExportData?) {
        if (trainerExportData != null) {
            view?.showLoading()
            saveCurrentTrainerDataInDatabase(trainerExportData.toDomainModel())
        }
    }

    private fun saveCurrentTrainerDataInDatabase(domainTrainerExportData: DomainTrainerExportData) {
        saveTrainerExportInDatabaseUseCase.create(
                SaveTrainerExportInDatabaseUseCase.Params(domainTrainerExportData)
        ).subscribe(object : EmptyCompletableObserver() {
            override fun onComplete() {
                exportAllTrainerData()
            }

            // The save error is dropped without logging, and the export step is skipped.
            override fun onError(e: Throwable) {
                onExportError()
            }
        })
    }

    private fun exportAllTrainerData() {
        exportOfflineTrainerDataUseCase.execute().subscribe(object : EmptyCompletableObserver() {
            override fun onComplete() {
                onExportFinished()
            }

            override fun onError(e: Throwable) {
                // Unlike a save failure, an export failure is printed before the view is told.
                e.printStackTrace()
                onExportError()
            }
        })
    }

    private fun onExportFinished() {
        view?.let {
            it.hideLoading()
            it.showGoToTrainerOrCloseDialog()
        }
    }

    private fun onExportError() {
        view?.let {
            it.hideLoading()
            it.showErrorAndClose()
        }
    }

    /**
     * The no-argument attach does nothing; work starts only through attach(trainerExportData).
     */
    override fun attach() {}

    /**
     * Nothing is disposed here, because neither subscription keeps a handle.
     */
    override fun detach() {

    }

}
