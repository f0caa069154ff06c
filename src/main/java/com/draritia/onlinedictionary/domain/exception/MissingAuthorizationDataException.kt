/*
 * As a data class, equality depends on code and errorMessage, both passed to
 * AuthorizationException.
 */
package com.draritia.onlinedictionary.domain.exception

data class MissingAuthorizationDataException(
    override val code: Int,
    override val errorMessage: String
) : AuthorizationException(code = code, errorMessage = errorMessage)
