package com.draritia.onlinedictionary.domain.exception

/**
 * Base of the login failures. Carries the server's status code and error message, which
 * LoginPresenter passes on to analytics.
 */
abstract class AuthorizationException(
    open val code: Int,
    open val errorMessage: String
) : RuntimeException(errorMessage)
