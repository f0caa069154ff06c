/*
 * Parameterless use case whose result is a Single emitting one T.
 */
package com.draritia.onlinedictionary.more.domain.usecases.base

import io.reactivex.Single

abstract class SingleUseCase<T> : BaseUseCase<Single<T>>()
