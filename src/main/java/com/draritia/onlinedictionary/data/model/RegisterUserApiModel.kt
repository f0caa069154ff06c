/*
 * Registration payload serialized by Gson, with each property mapped to a snake_case JSON key.
 * Only the credentials, email and locale must be supplied; the rest have defaults.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gender and terms defaults go out as the strings "0" and "1", not numbers, because both fields
 * are String.
 */
data class RegisterUserApiModel(
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("gender")
    val gender: String = "0",
    @SerializedName("terms")
    val terms: String = "1"
)
