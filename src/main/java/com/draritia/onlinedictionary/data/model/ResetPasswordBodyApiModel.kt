package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Password reset body, sending the account's address as JSON field email.
 */
data class ResetPasswordBodyApiModel(
    @SerializedName("email") val email: String
)
