/*
 * Gives a Single-producing use case two entry points over buildUseCase: create moves subscription
 * to the background scheduler and the one success or error to the UI scheduler, while
 * createUsingDefaultSchedulers returns the bare Single for callers that choose threads themselves.
 */
package com.draritia.onlinedictionary.domain.usecases.base

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider

import io.reactivex.Single

abstract class SingleUseCase<in Params, Result>(val backgroundSchedulerProvider: BackgroundSchedulerProvider,
                                                           val uiSchedulerProvider: UISchedulerProvider) : UseCase<Params, Single<Result>>() {

    fun createUsingDefaultSchedulers(params: Params): Single<Result>  = buildUseCase(params)

    override fun create(params: Params): Single<Result> {

        return buildUseCase(params)
                .subscribeOn(backgroundSchedulerProvider.getScheduler())
                .observeOn(uiSchedulerProvider.getScheduler())
    }
}
