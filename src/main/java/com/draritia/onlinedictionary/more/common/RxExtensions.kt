/*
 * RxJava helpers for wrapping values, disposing, delays, scheduler setup and conditional
 * debouncing. applySchedulers runs work on a new thread and delivers results on the Android main
 * thread.
 */
package com.draritia.onlinedictionary.more.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.newThread
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS

fun <T : Any?> T.toSingle(): Single<T> = Single.just(this)

fun Disposable.safeDispose() {
    if (!isDisposed) dispose()
}

/**
 * Completes after delay milliseconds on the main thread.
 */
fun delay(delay: Long): Completable = Completable.timer(delay, MILLISECONDS, mainThread())

/**
 * Both subscription and downstream delivery use fresh threads, so observers are not called on the
 * main thread.
 */
fun <T> newThreadsTransformer(): SingleTransformer<T, T> {
    return SingleTransformer { upstream: Single<T> ->
        upstream
                .subscribeOn(newThread())
                .observeOn(newThread())
    }
}

fun Completable.applySchedulers(): Completable {
    return this.observeOn(mainThread())
            .subscribeOn(newThread())
}

fun <T> Single<T>.applySchedulers(): Single<T> {
    return this.observeOn(mainThread())
            .subscribeOn(newThread())
}

fun <T> Flowable<T>.applySchedulers(): Flowable<T> {
    return this.observeOn(mainThread())
            .subscribeOn(newThread())
}

/**
 * publish shares one upstream subscription between two branches. Items matching predicate are
 * emitted only after timeout passes with no newer matching item, while other items pass at once,
 * so output order can differ from input order.
 */
fun <T> Flowable<T>.debounceIf(timeout: Long, unit: TimeUnit,
                               scheduler: Scheduler = Schedulers.computation(),
                               predicate: (T) -> Boolean): Flowable<T> =
        publish { sharedSrc ->
            sharedSrc.filter(predicate)
                    .debounce(timeout, unit, scheduler)
                    .mergeWith(sharedSrc.filter { !predicate(it) })
        }

/**
 * The first item is emitted immediately, and after that throttleLast emits the latest item of each
 * timeout window. With 300 ms, items at 0, 100 and 250 ms yield item 0 at once and item 250 when
 * the first window closes.
 */
fun <T> Flowable<T>.debounceImmediate(timeout: Long, unit: TimeUnit): Flowable<T> =
        publish { sharedSrc ->
            sharedSrc.take(1).concatWith(sharedSrc.throttleLast(timeout, unit))
        }
