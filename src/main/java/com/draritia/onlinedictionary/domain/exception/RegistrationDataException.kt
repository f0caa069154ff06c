/*
 * Adds a nullable serverMessage kept only here; RegisterException receives just code and
 * errorMessage.
 */
package com.draritia.onlinedictionary.domain.exception

data class RegistrationDataException(
    val serverMessage: String?,
    override val code: Int,
    override val errorMessage: String
) : RegisterException(code = code, errorMessage = errorMessage)
