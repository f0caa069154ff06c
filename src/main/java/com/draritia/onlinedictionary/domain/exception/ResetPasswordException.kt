package com.draritia.onlinedictionary.domain.exception

/**
 * Base of the password reset failures. Carries the server's status code and error message, which
 * ResetPasswordPresenter passes on to analytics.
 */
abstract class ResetPasswordException(
    open val code: Int,
    open val errorMessage: String
) : RuntimeException(errorMessage)
