/*
 * Token string plus its expiry; Gson turns "valid_to" into a Date using its configured date
 * handling.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AuthTokenApiModel(
        @SerializedName("token") val token: String,
        @SerializedName("valid_to") val validToDate: Date
)
