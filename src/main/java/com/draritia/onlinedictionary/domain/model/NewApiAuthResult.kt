package com.draritia.onlinedictionary.domain.model

/**
 * Tokens of the new trainer API: the access token sent with each request and the refresh token
 * that renews it.
 */
data class NewApiAuthResult(
    val accessToken: String,
    val refreshToken: String
)
