/*
 * Forwards code and errorMessage to LogOutException; as a data class it compares by value.
 */
package com.draritia.onlinedictionary.domain.exception

data class LogoutErrorException(
    override val code: Int,
    override val errorMessage: String
) : LogOutException(code = code, errorMessage = errorMessage)
