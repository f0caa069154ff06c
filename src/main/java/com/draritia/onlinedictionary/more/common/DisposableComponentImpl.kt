/*
 * Subscribes Single, Flowable, Observable and Completable sources with success and error
 * callbacks, and adds each resulting Disposable to one shared CompositeDisposable. disposeAll then
 * cancels everything subscribed through this component at once.
 */
package com.draritia.onlinedictionary.more.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableComponentImpl : DisposableComponent {
    override val compositeDisposable = CompositeDisposable()

    /**
     * The returned Disposable lets a caller cancel just this subscription early; it stays in the
     * composite either way.
     */
    override fun <T : Any> Single<T>.subscribeAndDispose(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable {
        val disposable = subscribe({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    override fun <T : Any> Flowable<T>.subscribeAndDispose(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable {
        val disposable = subscribe({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    override fun <T : Any> Observable<T>.subscribeAndDispose(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable {
        val disposable = subscribe({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    override fun Completable.subscribeAndDispose(onError: (Throwable) -> Unit, onSuccess: () -> Unit): Disposable {
        val disposable = subscribe({ onSuccess() }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    override fun disposeAll() {
        // clear disposes the held subscriptions but leaves the composite open, so later
        // subscribeAndDispose calls are still tracked.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }
}
