/*
 * Gives an Observable-producing use case two entry points over buildUseCase: create moves
 * subscription to the background scheduler and every emission, completion and error to the UI
 * scheduler; createUsingDefaultSchedulers skips both, so work runs wherever the caller subscribes.
 */
package com.draritia.onlinedictionary.domain.usecases.base

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider

import io.reactivex.Observable

abstract class ObservableUseCase<in Params, Result>(
    val backgroundSchedulerProvider: BackgroundSchedulerProvider,
    val uiSchedulerProvider: UISchedulerProvider
) : UseCase<Params, Observable<Result>>() {

    fun createUsingDefaultSchedulers(params: Params): Observable<Result> = buildUseCase(params)

    override fun create(params: Params): Observable<Result> {
        return buildUseCase(params)
            .subscribeOn(backgroundSchedulerProvider.scheduler)
            .observeOn(uiSchedulerProvider.scheduler)
    }
}
