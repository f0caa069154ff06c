/*
 * Carries login and password credentials as a Gson-serialized request body.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class LoginAuthBodyApiModel(
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String
)
