/*
 * Gson wrapper for the subscriptions array; its domain mapping lives in
 * PurchasedSubscriptionResponseKt.
 */
package com.draritia.onlinedictionary.more.data.api.models.responses

import com.google.gson.annotations.SerializedName

data class PurchasedProductsResponse(
    @SerializedName("subscriptions")
    val subscriptions: List<PurchasedSubscriptionResponse>
)
