/*
 * Data class whose code and errorMessage are handed to RegisterException unchanged.
 */
package com.draritia.onlinedictionary.domain.exception

data class RegistrationErrorException(
    override val code: Int,
    override val errorMessage: String
) : RegisterException(code = code, errorMessage = errorMessage)
