package com.draritia.onlinedictionary.more.domain.usecases

/**
 * The signed-in user's data shown on the more screen.
 */
data class UserData(
    val userName: String
)
