/*
 * Splits a use case into public create and subclass-built buildUseCase.
 */
package com.draritia.onlinedictionary.domain.usecases.base

abstract class UseCase<in Params, Result> {

    abstract fun create(params: Params): Result

    protected abstract fun buildUseCase(params: Params): Result
}
