/*
 * Carries a Google token, which Gson serializes as google_token.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class GoogleAuthBodyApiModel(
    @SerializedName("google_token") val googleToken: String
)
