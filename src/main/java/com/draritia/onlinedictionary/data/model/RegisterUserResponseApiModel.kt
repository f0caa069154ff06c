/*
 * Registration reply read by Gson: errors come from the JSON "base" key and may be null.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class RegisterUserResponseApiModel(
    @SerializedName("base")
    val errors: List<String>?
)
