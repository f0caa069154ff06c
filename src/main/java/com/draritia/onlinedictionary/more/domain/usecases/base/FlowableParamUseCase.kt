/*
 * Parameterized use case whose result is a Flowable emitting values of T.
 */
package com.draritia.onlinedictionary.more.domain.usecases.base

import io.reactivex.Flowable

abstract class FlowableParamUseCase<T, E> : BaseParamUseCase<Flowable<T>, E>()
