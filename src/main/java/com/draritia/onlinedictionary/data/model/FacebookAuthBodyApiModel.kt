/*
 * Carries a Facebook token, which Gson serializes as facebook_token.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class FacebookAuthBodyApiModel(
    @SerializedName("facebook_token") val facebookToken: String
)
