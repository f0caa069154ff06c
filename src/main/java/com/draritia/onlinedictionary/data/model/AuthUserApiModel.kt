/*
 * Gson model of a user account, with email, id, locale and login plus optional social tokens and
 * profile fields.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class AuthUserApiModel(
        @SerializedName("email") val email: String,
        @SerializedName("id") val id: Int,
        @SerializedName("locale") val locale: String,
        @SerializedName("login") val login: String,
        @SerializedName("facebook_token") val facebookToken: String?,
        @SerializedName("google_token") val googleToken: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("gender") val gender: String?)
