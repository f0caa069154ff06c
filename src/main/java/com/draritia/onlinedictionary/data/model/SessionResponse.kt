package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("groups")
    val roles: List<String>
)
