/*
 * Holds the list of UserRole values attached to a session.
 */
package com.draritia.onlinedictionary.domain.model

data class SessionData (
    val roles: List<UserRole>
)
