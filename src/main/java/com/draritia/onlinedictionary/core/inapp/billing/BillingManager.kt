/*
 * Declares the billing operations. Product details and owned subscriptions arrive as Observable
 * streams and acknowledgement as a Completable. purchaseSubscription returns nothing, so the
 * listener set through registerListener is the interface's only callback channel.
 */
package com.draritia.onlinedictionary.core.inapp.billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProductType
import com.draritia.onlinedictionary.core.inapp.inapp.InAppPurchaseFlowListener
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt
import com.draritia.onlinedictionary.domain.premiumcontent.ProdDetails
import io.reactivex.Completable
import io.reactivex.Observable

interface BillingManager {

    fun registerListener(listener: InAppPurchaseFlowListener)

    fun removeListener()

    fun getAvailableProductsSkuDetails(productType: InAppProductType): Observable<List<ProductDetails>>

    fun getPurchasedSubscriptions(): Observable<List<Purchase>>

    fun purchaseSubscription(
        sku: ProdDetails,
        selectedOfferToken: String,
        activity: Activity
    )


    /**
     * Reports the acknowledgement of productReceipt's purchase as a Completable, which completes
     * or errors without a value.
     */
    fun acknowledgePurchase(productReceipt: InAppProductReceipt): Completable
}
