/*
 * Gson model pairing the token object and the user object from one authentication response.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class AuthResponseApiModel(
        @SerializedName("token") val token: AuthTokenApiModel,
        @SerializedName("user") val user: AuthUserApiModel)
