/*
 * Holds an in-app purchase's SKU, raw data, signature, token and acknowledgement flag.
 */
package com.draritia.onlinedictionary.domain.model.logic.billing

data class InAppProductReceipt(
    val sku: String,
    val purchaseData: String,
    val purchaseSignature: String,
    val purchaseToken: String,
    val isAcknowledged: Boolean
)
