/*
 * Adds an infix zipWith that merges two Singles into one Single emitting both results as a Pair.
 */
package com.draritia.onlinedictionary.domain

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction

infix fun <T : Any, U : Any> Single<T>.zipWith(other: SingleSource<U>): Single<Pair<T, U>> =
    zipWith(other, BiFunction { first, second -> Pair(first, second) })
