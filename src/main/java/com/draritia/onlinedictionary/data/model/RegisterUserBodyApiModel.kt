/*
 * Wraps the registration fields under a top-level "user" JSON key for the request body.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class RegisterUserBodyApiModel(
    @SerializedName("user")
    val user: RegisterUserApiModel
)
