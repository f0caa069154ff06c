package com.draritia.onlinedictionary.domain.exception

/**
 * Base of the registration failures. Carries the server's status code and error message, which
 * RegisterSecondPresenter passes on to analytics.
 */
abstract class RegisterException(
    open val code: Int,
    open val errorMessage: String
) : RuntimeException(errorMessage)
