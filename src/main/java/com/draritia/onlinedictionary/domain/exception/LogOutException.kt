package com.draritia.onlinedictionary.domain.exception

/**
 * Base of the logout failures. Carries the server's status code and error message.
 */
abstract class LogOutException(
    open val code: Int,
    open val errorMessage: String
) : RuntimeException(errorMessage)
