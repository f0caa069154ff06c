/*
 * As a data class, equality depends on code and errorMessage, both passed to
 * ResetPasswordException.
 */
package com.draritia.onlinedictionary.domain.exception

data class ResetPasswordEmailNotProvidedException(
    override val code: Int,
    override val errorMessage: String
) : ResetPasswordException(code = code, errorMessage = errorMessage)
