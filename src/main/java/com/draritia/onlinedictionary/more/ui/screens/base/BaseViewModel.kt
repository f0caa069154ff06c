/*
 * Base view model that hands its RxJava subscriptions to one DisposableComponentImpl, so they can
 * be disposed together when the view model is cleared. Each subscribeAndDispose overload calls the
 * helper's matching extension, which keeps the subscribing logic in one place.
 */
package com.draritia.onlinedictionary.more.ui.screens.base

import androidx.lifecycle.ViewModel
import com.draritia.onlinedictionary.more.common.DisposableComponent
import com.draritia.onlinedictionary.more.common.DisposableComponentImpl
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel(), DisposableComponent {

    private val disposableComponentImpl = DisposableComponentImpl()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending streams from calling back into a view model that is already
        // gone.
        disposeAll()
    }

    override fun disposeAll() {
        disposableComponentImpl.disposeAll()
    }

    override val compositeDisposable: CompositeDisposable
        get() = disposableComponentImpl.compositeDisposable

    override fun Completable.subscribeAndDispose(
        onError: (Throwable) -> Unit,
        onSuccess: () -> Unit
    ): Disposable {
        // with() makes the helper the innermost receiver, so this call resolves to the helper's
        // extension and does not recurse into this override; the three overloads below rely on the
        // same rule.
        return with(disposableComponentImpl) { subscribeAndDispose(onError, onSuccess) }
    }

    override fun <T: Any> Flowable<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        return with(disposableComponentImpl) { subscribeAndDispose(onError, onSuccess) }
    }

    override fun <T : Any> Observable<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        return with(disposableComponentImpl) { subscribeAndDispose(onError, onSuccess) }
    }

    override fun <T : Any> Single<T>.subscribeAndDispose(
        onError: (Throwable) -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        return with(disposableComponentImpl) { subscribeAndDispose(onError, onSuccess) }
    }
}
