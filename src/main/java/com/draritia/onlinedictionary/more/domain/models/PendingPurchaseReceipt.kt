/*
 * Pairs a purchase's raw JSON with its signature as one value.
 */
package com.draritia.onlinedictionary.more.domain.models

data class PendingPurchaseReceipt(
    val purchaseJson: String,
    val purchaseSignature: String
)
