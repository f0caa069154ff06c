/*
 * Request body pairing purchase data with its signature, which Gson serializes under snake_case
 * keys.
 */
package com.draritia.onlinedictionary.more.data.api.models.requests

import com.google.gson.annotations.SerializedName

data class PurchaseReceiptRequest(
    @SerializedName("purchase_data")
    var purchaseData: String,
    @SerializedName("data_signature")
    val purchaseSignature: String
)
