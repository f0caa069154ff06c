package com.draritia.onlinedictionary.more.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscribes to Rx sources and keeps every subscription in [compositeDisposable], so that
 * [disposeAll] cancels all of them together. Callbacks that are left out do nothing.
 */
interface DisposableComponent {

    val compositeDisposable: CompositeDisposable

    fun <T : Any> Single<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit = {}
    ): Disposable

    fun <T : Any> Flowable<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit = {}
    ): Disposable

    fun <T : Any> Observable<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit = {},
        onSuccess: (T) -> Unit = {}
    ): Disposable

    fun Completable.subscribeAndDispose(
        onError: (Throwable) -> Unit = {},
        onSuccess: () -> Unit = {}
    ): Disposable

    fun disposeAll()
}
