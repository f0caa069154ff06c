/*
 * Carries a purchase's JSON and signature from a billing-library Purchase into a receipt, then
 * into a request object, passing both strings across field for field.
 */
package com.draritia.onlinedictionary.more.domain.models

import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.more.data.api.models.requests.PurchaseReceiptRequest

fun PendingPurchaseReceipt.toRequest(): PurchaseReceiptRequest = PurchaseReceiptRequest(
    purchaseData = purchaseJson,
    purchaseSignature = purchaseSignature
)

fun Purchase.toPendingPurchaseReceipt(): PendingPurchaseReceipt = PendingPurchaseReceipt(
    purchaseJson = originalJson,
    purchaseSignature = signature
)
