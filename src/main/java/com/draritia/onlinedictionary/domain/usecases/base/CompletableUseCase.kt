/*
 * Wraps a subclass-built Completable with threading: create subscribes on the background scheduler
 * and delivers completion or error on the UI scheduler, while createUsingDefaultSchedulers returns
 * buildUseCase's Completable untouched, leaving threads to the caller.
 */
package com.draritia.onlinedictionary.domain.usecases.base

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider

import io.reactivex.Completable

abstract class CompletableUseCase<in Params>(val backgroundSchedulerProvider: BackgroundSchedulerProvider, val uiSchedulerProvider: UISchedulerProvider) : UseCase<Params, Completable>() {

    fun createUsingDefaultSchedulers(params: Params): Completable = buildUseCase(params)

    override fun create(params: Params): Completable {

        return buildUseCase(params)
                .subscribeOn(backgroundSchedulerProvider.getScheduler())
                .observeOn(uiSchedulerProvider.getScheduler())
    }
}
