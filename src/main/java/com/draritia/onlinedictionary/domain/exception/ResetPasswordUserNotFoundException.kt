/*
 * Reset-password error carrying a numeric code and message to its parent.
 */
package com.draritia.onlinedictionary.domain.exception

data class ResetPasswordUserNotFoundException(
    override val code: Int,
    override val errorMessage: String
) : ResetPasswordException(code, errorMessage)
