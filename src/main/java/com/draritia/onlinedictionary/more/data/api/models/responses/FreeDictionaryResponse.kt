package com.draritia.onlinedictionary.more.data.api.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The dictionaries list is read from the "products" key.
 */
data class FreeDictionaryResponse(
    @SerializedName("products")
    val dictionaries: List<FreeDictionaryResponseProduct>
)
