/*
 * Callback contract for a purchase flow: receives the updated purchases on completion, or the
 * billing error on failure.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.inapp.billing.BillingException

interface InAppPurchaseFlowListener {
    fun onPurchaseFlowEnded(updatedPurchases: List<Purchase>)
    fun onPurchaseFlowFailed(billingException: BillingException)
}
