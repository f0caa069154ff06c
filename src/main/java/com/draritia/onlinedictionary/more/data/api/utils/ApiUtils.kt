/*
 * Rx helpers shared by the API calls. makeRequest applies schedulers, adds a timeout and checks
 * connectivity. onErrorThrow maps one error to another, and getError turns an error into a
 * resource id.
 */
package com.draritia.onlinedictionary.more.data.api.utils

import com.draritia.onlinedictionary.more.NetworkManager
import com.draritia.onlinedictionary.more.common.applySchedulers
import com.draritia.onlinedictionary.more.data.api.base.BaseException
import com.draritia.onlinedictionary.more.data.api.base.NoInternetConnectionException
import com.draritia.onlinedictionary.more.data.api.base.NotRespondingException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.TimeUnit

/**
 * The timeout in milliseconds, which is 20 seconds.
 */
private const val TIMEOUT = 20000L

/**
 * When no item arrives within TIMEOUT, the source is swapped for a NotRespondingException error.
 */
fun <T> Single<T>.makeRequest(networkManager: NetworkManager): Single<T> = this
    .applySchedulers()
    .timeout(TIMEOUT, TimeUnit.MILLISECONDS, Single.error<T>(NotRespondingException))
    .checkConnectivity(networkManager)

fun Completable.makeRequest(networkManager: NetworkManager): Completable = this
    .applySchedulers()
    .timeout(TIMEOUT, TimeUnit.MILLISECONDS, Completable.error(NotRespondingException))
    .checkConnectivity(networkManager)

/**
 * Connectivity is checked when this is called, not at subscription. A chain built while online
 * still runs later even if the connection has dropped.
 */
fun Completable.checkConnectivity(networkManager: NetworkManager): Completable = when {
    networkManager.isInternetAvailable() -> this.applySchedulers()
    else -> Completable.error(NoInternetConnectionException)
}

fun <T> Single<T>.checkConnectivity(networkManager: NetworkManager): Single<T> = when {
    networkManager.isInternetAvailable() -> this.applySchedulers()
    else -> Single.error(NoInternetConnectionException)
}

fun Completable.onErrorThrow(toThrow: (Throwable) -> Throwable): Completable =
    this.onErrorResumeNext { Completable.error(toThrow(it)) }

fun <T> Single<T>.onErrorThrow(toThrow: (Throwable) -> Throwable): Single<T> {
    // The lambda's type is stated so that the overload taking a function is chosen over the one
    // taking a fallback Single.
    val function: (Throwable) -> SingleSource<T> = { Single.error(toThrow(it)) }
    return this.onErrorResumeNext(function)
}

/**
 * A BaseException yields its own errorRes, and any other Throwable yields defaultError.
 */
fun Throwable.getError(defaultError: Int): Int {
    return when (this) {
        is BaseException -> errorRes
        else -> defaultError
    }
}
