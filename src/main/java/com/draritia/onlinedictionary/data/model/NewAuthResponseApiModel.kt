package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Token pair returned by sign-in and by refresh-token.
 */
data class NewAuthResponseApiModel(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
