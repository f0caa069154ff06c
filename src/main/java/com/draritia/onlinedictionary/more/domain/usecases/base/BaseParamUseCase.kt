/*
 * Base for use cases that take one parameter, where execute delegates to buildUseCase.
 */
package com.draritia.onlinedictionary.more.domain.usecases.base

abstract class BaseParamUseCase<T, E> {
    abstract fun buildUseCase(param: E): T

    open fun execute(param: E): T = buildUseCase(param)
}
