/*
 * Carries a refresh token, which Gson serializes as refresh_token.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenApiAuthBodyApiModel(
    @SerializedName("refresh_token") val refreshToken: String
)
