package com.draritia.onlinedictionary.domain.usecases;

import io.reactivex.observers.DisposableObserver;

/**
 * Reacts to nothing: items, completion and errors are dropped silently.
 */
public class EmptyObservableObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
