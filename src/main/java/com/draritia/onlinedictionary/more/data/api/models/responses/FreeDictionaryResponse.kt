/*
 * Maps the products list to FreeOfflineDictionary entries, one per product and in the same order.
 */
package com.draritia.onlinedictionary.more.data.api.models.responses

import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FreeDictionaryResponse(
    @SerializedName("products")
    val dictionaries: List<FreeDictionaryResponseProduct>
)

fun FreeDictionaryResponse.toDomain() = dictionaries.map {
    /**
     * A product counts as active only while expiresAt is later than now; a missing expiry counts
     * as inactive.
     */
    FreeOfflineDictionary(it.id, it.expiresAt?.after(Date()) ?: false, it.expiresAt)
}
