/*
 * Fixes a parameterless use case's result type to an RxJava Completable.
 */
package com.draritia.onlinedictionary.more.domain.usecases.base

import io.reactivex.Completable

abstract class CompletableUseCase : BaseUseCase<Completable>()
