package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sign-in body of the new trainer API, sent as JSON fields email and password.
 */
data class LoginNewApiAuthBodyApiModel(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
