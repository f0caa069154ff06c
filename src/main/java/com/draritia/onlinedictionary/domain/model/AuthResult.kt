/*
 * Bundles a token with its expiration date and the username.
 */
package com.draritia.onlinedictionary.domain.model

import java.util.Date

data class AuthResult(
    val token: String,
    val tokenExpirationDate: Date,
    val username: String
)
