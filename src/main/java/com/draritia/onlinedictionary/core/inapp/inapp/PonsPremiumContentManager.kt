/*
 * Connects the app's premium-content interface to Google Play billing. Purchases come from
 * BillingManager, pass PremiumContentHelper validation and InAppProduct lookup, and become
 * receipts, display models or one ads-free subscription record. That record is saved in
 * CorePreferences and copied into AmplitudeUserInfo analytics properties. A purchase registers a
 * listener on BillingManager before the flow starts, and the listener is removed when the flow
 * ends or fails. After a successful purchase, unacknowledged ads-free purchases are acknowledged
 * in the background, and the stored subscription is refreshed before the purchase list is passed
 * on.
 */
package com.draritia.onlinedictionary.core.inapp.inapp

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import com.draritia.onlinedictionary.core.inapp.billing.BillingException
import com.draritia.onlinedictionary.core.inapp.billing.BillingManager
import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.utils.CorePreferences
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt
import com.draritia.onlinedictionary.domain.premiumcontent.PricingPhase
import com.draritia.onlinedictionary.domain.premiumcontent.ProdDetails
import com.draritia.onlinedictionary.domain.premiumcontent.ProductDisplayModel
import com.draritia.onlinedictionary.domain.premiumcontent.SubscriptionOfferDetails
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Currency

class PonsPremiumContentManager(
    private val billingManager: BillingManager,
    private val preferences: CorePreferences,
    private val premiumContentHelper: PremiumContentHelper
) :
    GooglePremiumContentManager {

    /**
     * Returns true only when the stored ads-free subscription is valid and at least one offline
     * dictionary is recorded; either one alone gives false.
     */
    override fun isAnySubscription(): Boolean {
        val adsFreeSubscriptionValid = preferences.hasValidAdsFreeSubscription
        val dictionariesNotEmpty = preferences.getPurchasedOfflineDictionaries().isNotEmpty()
        return adsFreeSubscriptionValid && dictionariesNotEmpty
    }

    /**
     * Each list emitted by the billing source is reduced to one subscription model and saved; the
     * models are then dropped, so the Completable only reports completion or the upstream error.
     */
    override fun updateAdsFreeSubscriptionInfo(): Completable {
        return billingManager.getPurchasedSubscriptions().flatMap { purchases ->
            getLongestSubscriptionFromPurchases(purchases)
        }.doOnNext {
            saveAdsFreeSubscriptionInPreferences(it)
        }.ignoreElements()
    }

    /**
     * Helper validation comes first; after that, the purchase must map to a known InAppProduct of
     * type ADS_FREE_SUBSCRIPTION.
     */
    private fun isValidAdsFreePurchase(purchase: Purchase): Boolean {
        if (!premiumContentHelper.validatePurchase(purchase)) {
            return false
        }
        return with(InAppProduct.fromPurchase(purchase)) {
            this != InAppProduct.UNKNOWN && type == InAppProductType.ADS_FREE_SUBSCRIPTION
        }
    }

    /**
     * The analytics account type is set from isValid() before the model is written to preferences.
     */
    private fun saveAdsFreeSubscriptionInPreferences(adsFreeSubscriptionModel: AdsFreeSubscriptionModel) {
        setUserAnalyticsAccountType(adsFreeSubscriptionModel.isValid())
        preferences.setAdsFreeSubscription(adsFreeSubscriptionModel)
    }


    /**
     * Keeps purchases that pass helper validation (the product type is not checked here), then
     * converts and renews each one. It sorts them in ascending order of end and takes the first.
     * For example, ends of 100 and 200 give the model ending at 100. If no purchase passes, it
     * emits AdsFreeSubscriptionModel.empty(), so the result always has exactly one item. sorted
     * needs the whole finite list before it emits.
     */
    private fun getLongestSubscriptionFromPurchases(purchases: List<Purchase>): Observable<AdsFreeSubscriptionModel> {
        return Observable.fromIterable(purchases)
            .filter {
                premiumContentHelper.validatePurchase(it)
            }
            .map {
                createAdsFreeSubscription(it)
            }
            .map {
                renewSubscription(it)
            }
            .sorted { lhs, rhs -> sortBySubscriptionRemainingTimeLength(lhs, rhs) }
            .switchIfEmpty(Observable.just(AdsFreeSubscriptionModel.empty()))
            .firstElement().toObservable()
    }

    private fun createAdsFreeSubscription(purchase: Purchase): AdsFreeSubscriptionModel {
        return premiumContentHelper.createAdsFreeSubscriptionFromPurchase(purchase)
    }

    private fun renewSubscription(subscriptionToRenew: AdsFreeSubscriptionModel): AdsFreeSubscriptionModel {
        return premiumContentHelper.renewAdsFreeSubscription(subscriptionToRenew)
    }

    /**
     * Orders by end ascending, using the natural compareTo of the end values.
     */
    private fun sortBySubscriptionRemainingTimeLength(lhs: AdsFreeSubscriptionModel, rhs: AdsFreeSubscriptionModel): Int {
        return lhs.end.compareTo(rhs.end)
    }


    override fun getAvailableAdsFreeSubscriptionProducts(): Single<List<ProductDisplayModel>> =
        getInAppProductsDetails(InAppProductType.ADS_FREE_SUBSCRIPTION)


    /**
     * toList collects the receipts from every upstream emission and emits them as a single list
     * once getPurchasedSubscriptions completes.
     */
    override fun getPurchasedDictionaries(): Observable<List<InAppProductReceipt>> {
        return billingManager.getPurchasedSubscriptions()
            .flatMap { Observable.fromIterable(it) }
            .filter { premiumContentHelper.validatePurchase(it) }
            .filter { isOfflineDictionaryProduct(it) }
            .map {
                getReceiptFromPurchase(it)
            }
            .toList().toObservable()
    }

    override fun getPurchasedAdsFreeProducts(): Observable<List<InAppProductReceipt>> {
        return billingManager.getPurchasedSubscriptions()
            .flatMap { Observable.fromIterable(it) }
            .filter {
                isValidAdsFreePurchase(it)
            }
            .map {
                getReceiptFromPurchase(it)
            }
            .toList().toObservable()
    }

    /**
     * Any known product that is not the ads-free type counts as an offline dictionary; UNKNOWN is
     * excluded.
     */
    private fun isOfflineDictionaryProduct(purchase: Purchase): Boolean {
        return with(InAppProduct.fromPurchase(purchase)) {
            this != InAppProduct.UNKNOWN && type != InAppProductType.ADS_FREE_SUBSCRIPTION
        }
    }


    private fun createProductDisplayModel(
        productDetails: ProductDetails
    ): ProductDisplayModel {
        return ProductDisplayModel(
            sku = productDetails.productId,
            name = productDetails.title,
            description = productDetails.description,
            subscriptionOfferDetails = productDetails.subscriptionOfferDetails?.map {
                parseSubscriptionOfferDetails(it)
            } ?: emptyList(),
            productDetails = ProdDetails(
                description = productDetails.description,
                name = productDetails.name,
                productId = productDetails.productId,
                productType = productDetails.productType,
                title = productDetails.title
            )
        )
    }

    private fun parseSubscriptionOfferDetails(googleOfferDetails: ProductDetails.SubscriptionOfferDetails): SubscriptionOfferDetails {
        return SubscriptionOfferDetails(
            basePlanId = googleOfferDetails.basePlanId,
            offerId = googleOfferDetails.offerId,
            offerTags = googleOfferDetails.offerTags ?: emptyList(),
            offerToken = googleOfferDetails.offerToken,
            pricingPhases = googleOfferDetails.pricingPhases.pricingPhaseList.map {

                // One PricingPhase is created for each phase in the offer, in the same order as
                // the list.
                PricingPhase(
                    billingCycleCount = it.billingCycleCount,
                    billingPeriod = it.billingPeriod,
                    formattedPrice = it.formattedPrice,
                    priceAmount = it.priceAmountMicros / 1000000.0,
                    priceCurrency = Currency.getInstance(it.priceCurrencyCode),
                    recurrenceMode = it.recurrenceMode
                )
            }
        )
    }


    override fun purchaseAdsFreeSubscription(
        prodDetails: ProdDetails,
        selectedOfferToken: String,
        activity: Activity
    ): Observable<List<Purchase>> {
        // Acknowledgement runs in doOnSuccess, before the stored subscription is refreshed and
        // before the purchase list is emitted downstream.
        return purchaseSubscription(
            prodDetails,
            selectedOfferToken,
            activity
        ).doOnSuccess { acknowledgeAdFreePurchases(it) }
            .flatMapObservable { purchases ->
                getLongestSubscriptionFromPurchases(purchases)
                    .doOnNext { saveAdsFreeSubscriptionInPreferences(it) }
                    .flatMapSingle { Single.just(purchases) }
            }
    }

    /**
     * Each acknowledgement is subscribed with an EmptyCompletableObserver, so the caller neither
     * waits for its result nor receives its errors. Purchases that are already acknowledged are
     * skipped.
     */
    private fun acknowledgeAdFreePurchases(purchases: List<Purchase>) {
        purchases.filter {
            isValidAdsFreePurchase(it)
        }.filter {
            !it.isAcknowledged
        }.forEach {
            val receipt = getReceiptFromPurchase(it)
            billingManager.acknowledgePurchase(receipt).subscribe(EmptyCompletableObserver())
        }
    }

    /**
     * Because of toList, the Single emits only after the product-details Observable completes.
     */
    override fun getInAppProductsDetails(productType: InAppProductType): Single<List<ProductDisplayModel>> {
        return billingManager.getAvailableProductsSkuDetails(productType)
            .flatMap { productsDetailsSet -> Observable.fromIterable(productsDetailsSet) }
            .map { createProductDisplayModel(it) }
            .toList()
    }


    /**
     * The sku comes from the InAppProduct lookup, so a purchase that is not recognised gets the
     * sku of UNKNOWN.
     */
    private fun getReceiptFromPurchase(purchase: Purchase): InAppProductReceipt = InAppProductReceipt(
        sku = InAppProduct.fromPurchase(purchase).sku,
        purchaseData = purchase.originalJson,
        purchaseSignature = purchase.signature,
        purchaseToken = purchase.purchaseToken,
        isAcknowledged = purchase.isAcknowledged,
    )


    private fun purchaseSubscription(
        prodDetails: ProdDetails,
        selectedOfferToken: String,
        activity: Activity
    ): Single<List<Purchase>> {
        // The listener is registered before the purchase flow starts, so a callback cannot arrive
        // without a receiver. Each subscription to the Single starts a new flow.
        return Single.create { emitter ->
            billingManager.registerListener(
                object : InAppPurchaseFlowListener {
                    // The analytics product id is recorded only on success; both callbacks remove
                    // the listener before signalling the emitter.
                    override fun onPurchaseFlowEnded(updatedPurchases: List<Purchase>) {
                        setUserAnalyticsUserPropertyProductId(prodDetails)
                        billingManager.removeListener()
                        emitter.onSuccess(updatedPurchases)
                    }

                    override fun onPurchaseFlowFailed(billingException: BillingException) {
                        billingManager.removeListener()
                        emitter.onError(billingException)
                    }
                }
            )
            billingManager.purchaseSubscription(prodDetails, selectedOfferToken, activity)
        }
    }

    override fun acknowledgePurchase(productReceipt: InAppProductReceipt): Completable {
        return billingManager.acknowledgePurchase(productReceipt)
    }


    /**
     * A valid subscription sets the account type to "subscriber"; otherwise the stored account
     * type from preferences is restored. update() then pushes the change.
     */
    private fun setUserAnalyticsAccountType(adsFreeSubscriptionIsValid: Boolean) {
        AmplitudeUserInfo.accountType = (
            if (adsFreeSubscriptionIsValid) {
                "subscriber"
            } else {
                preferences.getUserAnalyticsAccountType()
            }
        )
        AmplitudeUserInfo.update()
    }

    /**
     * The product id is stored both in analytics and in preferences, then pushed with update().
     */
    private fun setUserAnalyticsUserPropertyProductId(prodDetails: ProdDetails) {
        AmplitudeUserInfo.productId = prodDetails.productId
        preferences.userAnalyticsProductId = prodDetails.productId
        AmplitudeUserInfo.update()
    }
}
