/*
 * Parameterized use case taking E and returning a Single of T.
 */
package com.draritia.onlinedictionary.more.domain.usecases.base

import io.reactivex.Single

abstract class SingleParamUseCase<T, E> : BaseParamUseCase<Single<T>, E>()
