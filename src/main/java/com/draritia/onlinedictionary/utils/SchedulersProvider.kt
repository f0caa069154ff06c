/*
 * Names the background and result threads, and wraps any Single, Observable or Completable so its
 * work runs on io() and its results arrive on ui().
 */
package com.draritia.onlinedictionary.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

interface SchedulersProvider {
    fun io(): Scheduler
    fun ui(): Scheduler

    fun <T> applyDefaultSchedulers(single: Single<T>): Single<T> {
        // subscribeOn picks where the upstream work starts; observeOn moves each emission to the
        // result thread.
        return single.subscribeOn(io()).observeOn(ui())
    }

    fun <T> applyDefaultSchedulers(observable: Observable<T>): Observable<T> {
        return observable.subscribeOn(io()).observeOn(ui())
    }

    fun applyDefaultSchedulers(completable: Completable): Completable {
        return completable.subscribeOn(io()).observeOn(ui())
    }
}
