/*
 * Gson model of one purchased subscription. The start and expiry arrive as strings and become
 * dates only when mapped to PurchasedSubscription.
 */
package com.draritia.onlinedictionary.more.data.api.models.responses

import com.google.gson.annotations.SerializedName

data class PurchasedSubscriptionResponse(
    @SerializedName("store_product_id")
    val subscriptionId: String,
    @SerializedName("starts_at")
    val startsAt: String,
    @SerializedName("expires_at")
    val expiresAt: String,
    @SerializedName("cancelled")
    val isCancelled: Boolean
)
