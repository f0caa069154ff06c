/*
 * A single observer that discards both the emitted value and any error, for subscribing when the
 * result is not needed.
 */
package com.draritia.onlinedictionary.domain.usecases;

import io.reactivex.observers.DisposableSingleObserver;

public class EmptySingleObserver<T> extends DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
