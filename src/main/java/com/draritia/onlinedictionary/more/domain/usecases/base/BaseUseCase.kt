package com.draritia.onlinedictionary.more.domain.usecases.base

/**
 * Parameterless use case base, where execute delegates straight to buildUseCase.
 */
abstract class BaseUseCase<T> {
    abstract fun buildUseCase(): T

    open fun execute(): T = buildUseCase()
}
