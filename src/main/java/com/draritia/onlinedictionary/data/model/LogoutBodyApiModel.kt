package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Logout body: the session token travels as JSON field token, not in a header.
 */
data class LogoutBodyApiModel(
    @SerializedName("token") val token: String
)
