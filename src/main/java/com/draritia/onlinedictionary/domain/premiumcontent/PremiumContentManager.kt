/*
 * Contract for premium content: purchase receipts stream as Observables, offerable subscriptions
 * arrive once as a Single, and refreshes and acknowledgements complete as Completables.
 */
package com.draritia.onlinedictionary.domain.premiumcontent

import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PremiumContentManager {
    fun getPurchasedDictionaries(): Observable<List<InAppProductReceipt>>
    fun getPurchasedAdsFreeProducts(): Observable<List<InAppProductReceipt>>
    fun getAvailableAdsFreeSubscriptionProducts(): Single<List<ProductDisplayModel>>
    /**
     * Answers synchronously, unlike the other members, which return Rx types.
     */
    fun isAnySubscription(): Boolean
    fun updateAdsFreeSubscriptionInfo(): Completable
    fun acknowledgePurchase(productReceipt: InAppProductReceipt): Completable
}
