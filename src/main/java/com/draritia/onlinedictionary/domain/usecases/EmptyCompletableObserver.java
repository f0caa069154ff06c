/*
 * A completable observer whose completion and error callbacks do nothing, for subscribing when the
 * outcome is not needed.
 */
package com.draritia.onlinedictionary.domain.usecases;

import io.reactivex.observers.DisposableCompletableObserver;

public class EmptyCompletableObserver extends DisposableCompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
