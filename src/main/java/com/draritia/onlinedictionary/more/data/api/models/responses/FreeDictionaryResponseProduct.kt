/*
 * Gson model of one free dictionary product; expiresAt may be absent, and the domain mapping then
 * treats it as inactive.
 */
package com.draritia.onlinedictionary.more.data.api.models.responses

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FreeDictionaryResponseProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("expiresAt")
    val expiresAt: Date?
)
