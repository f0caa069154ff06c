/*
 * Wraps the Play Billing client behind BillingManager, turning its callback APIs into RxJava
 * streams and passing purchase-flow outcomes to one registered listener. Queries and
 * acknowledgements first pass through setupConnection, which reuses a ready client or starts a
 * single connection attempt whose result is published on a subject shared by every caller waiting
 * at that moment. A subscription purchase checks feature support, queries product details and
 * launches the billing flow. The final result arrives later in onPurchasesUpdated, which relays it
 * to the listener. Purchase failures reach the listener as exceptions built by
 * mapBillingResponseToException rather than being returned to the caller.
 */
package com.draritia.onlinedictionary.core.inapp.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProductType
import com.draritia.onlinedictionary.core.inapp.inapp.InAppPurchaseFlowListener
import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt
import com.draritia.onlinedictionary.domain.premiumcontent.ProdDetails
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

private const val TAG = "GoogleBillingManager"
/**
 * Limits how long a caller waits for a connection result; if nothing arrives within two minutes,
 * the request's stream fails with a timeout error.
 */
private const val CONNECTION_TIMEOUT_IN_MINUTES = 2

class GoogleBillingManager constructor(context: Context) : BillingManager,
    BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Registering this object as the purchase listener makes onPurchasesUpdated receive the
     * outcome of every billing flow launched through this client. Because pending purchases are
     * enabled, purchase lists can contain pending entries, which getPurchasedProductsList filters
     * out.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Stops a second startConnection call while one attempt is still pending. Both
     * onBillingSetupFinished and onBillingServiceDisconnected clear it, so the next request after
     * either callback can start a new attempt.
     */
    private var connectionInProgress = false
    /**
     * Replaced with a fresh subject for each connection attempt, because a subject that has
     * completed or errored cannot emit again. Callers that subscribed during an earlier attempt
     * stay attached to that earlier subject.
     */
    private var currentBillingConnection = PublishSubject.create<Boolean>()
    private var inAppPurchaseFlowListener: InAppPurchaseFlowListener? = null

    private fun setupConnection(): Completable {
        if (billingClient.isReady) {
            return Completable.complete()
        }

        if (!connectionInProgress) {
            Log.d(TAG, "Starting billing client connection")
            connectionInProgress = true
            // The new subject must be in place before startConnection, so that
            // onBillingSetupFinished emits to the subject current callers are waiting on.
            currentBillingConnection = PublishSubject.create()
            billingClient.startConnection(this)
        }

        // ignoreElements reduces the true emission to plain completion. A late subscriber still
        // gets the terminal event, because PublishSubject replays completion and errors to new
        // observers.
        return currentBillingConnection
            .timeout(CONNECTION_TIMEOUT_IN_MINUTES.toLong(), TimeUnit.MINUTES)
            .ignoreElements()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Cleared before emitting so a request after a failed setup starts a fresh attempt instead
        // of waiting on the failed subject.
        connectionInProgress = false
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Connected to billing client")
            emitConnectionSuccess()
        } else {
            Log.e(TAG, "Failed to establish billing connection: ${billingResult.debugMessage}")
            emitConnectionFailed()
        }
    }

    private fun emitConnectionSuccess() {
        // Skips emitting when this subject has already completed or failed, for example if a
        // second setup callback arrives for the same attempt.
        if (!alreadyEmittedConnectionResult()) {
            currentBillingConnection.onNext(true)
            currentBillingConnection.onComplete()
        }
    }

    private fun emitConnectionFailed() {
        if (!alreadyEmittedConnectionResult()) {
            currentBillingConnection.onError(Exception("Failed to establish billing connection"))
        }
    }

    private fun alreadyEmittedConnectionResult(): Boolean {
        return currentBillingConnection.hasComplete() || currentBillingConnection.hasThrowable()
    }

    /**
     * Does not touch the subject; the next request that finds the client not ready starts a new
     * connection.
     */
    override fun onBillingServiceDisconnected() {
        Log.w(TAG, "billing service disconnected")
        connectionInProgress = false
    }

    /**
     * andThen subscribes to the request only after the connection completes, so the
     * Observable.create block, and with it the billing call, does not run until the client is
     * ready. A connection error or timeout is passed downstream and the request never runs.
     */
    private fun <T> performBillingRequest(requestObservable: Observable<T>): Observable<T> {
        return setupConnection().andThen(requestObservable)
    }

    private fun performBillingRequest(requestCompletable: Completable): Completable {
        return setupConnection().andThen(requestCompletable)
    }

    override fun registerListener(listener: InAppPurchaseFlowListener) {
        inAppPurchaseFlowListener = listener
    }

    override fun removeListener() {
        inAppPurchaseFlowListener = null
    }

    /**
     * The product IDs come from InAppProduct for the given type; the query itself runs only after
     * the connection is ready.
     */
    override fun getAvailableProductsSkuDetails(productType: InAppProductType): Observable<List<ProductDetails>> {
        return performBillingRequest(
            getAvailableProductsSkuDetailsList(
                InAppProduct.getAvailableSkusForType(
                    productType
                )
            )
        )
    }

    private fun getAvailableProductsSkuDetailsList(productSkuType: List<String>): Observable<List<ProductDetails>> {
        Log.d(TAG, "query SKU details")
        // Observable.create runs this block once per subscriber, so each subscription issues its
        // own details query. Every ID is sent with the subscription product type.
        return Observable.create { emitter ->
            val skuList = ArrayList<QueryProductDetailsParams.Product>()
            for (sku in productSkuType) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductType("subs")
                    .setProductId(sku)
                    .build()
                skuList.add(product)
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(skuList)
                .build()
            Log.i(TAG, "queryProductDetailsAsync")
            billingClient.queryProductDetailsAsync(
                params
            ) { billingResult: BillingResult, skuDetailsList: List<ProductDetails> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onNext(skuDetailsList)
                    emitter.onComplete()
                } else {
                    val errorMessage =
                        "Failed to query SKU details: ${billingResult.debugMessage}"
                    Log.e(TAG, errorMessage)
                    // tryOnError does not throw an undeliverable error if the subscriber has
                    // already disposed.
                    emitter.tryOnError(Exception(errorMessage))
                }
            }
        }
    }

    /**
     * Calls the billing client directly, without setupConnection, so the client must already be
     * connected when this runs. Every failure is reported through the listener, because nothing is
     * returned.
     */
    override fun purchaseSubscription(
        prodDetails: ProdDetails,
        selectedOfferToken: String,
        activity: Activity,
    ) {
        // Reads the feature check again so that the listener gets the actual response code rather
        // than just a false result.
        if (!areSubscriptionsSupported()) {
            val responseCode: Int =
                billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                    .responseCode
            notifyPurchaseFailed(responseCode)
            return
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                InAppProduct.getAvailableSkusForType(InAppProductType.ADS_FREE_SUBSCRIPTION).map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .setProductId(it)
                        .build()
                }
            )
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Picks the requested product out of all ADS_FREE_SUBSCRIPTION products by
                // productId; the offer token passed in is used with whichever product matches.
                val productDetails = productDetailsList.firstOrNull {
                    it.productId == prodDetails.productId
                }
                if (productDetails == null) {
                    // The query succeeded, so the code passed here is OK even though no matching
                    // product was found.
                    notifyPurchaseFailed(billingResult.responseCode)
                    return@queryProductDetailsAsync
                }
                purchaseWithProductDetails(productDetails, selectedOfferToken, activity)
            } else {
                notifyPurchaseFailed(billingResult.responseCode)
                Log.e(TAG, "Failed to start billing flow: ${billingResult.debugMessage}")
            }
        }
    }

    private fun purchaseWithProductDetails(
        productDetails: ProductDetails,
        offerToken: String,
        activity: Activity
    ) {
        Log.d(TAG, "Starting purchase of SKU: $productDetails")
        val productParams = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productParams)
            .build()

        // launchBillingFlow reports only whether the purchase screen could be opened. The purchase
        // outcome arrives later in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Billing flow started successfully")
        } else {
            notifyPurchaseFailed(billingResult.responseCode)
            Log.e(TAG, "Failed to start billing flow: ${billingResult.debugMessage}")
        }
    }

    /**
     * With no registered listener, the failure is dropped without any other signal.
     */
    private fun notifyPurchaseFailed(responseCode: Int) {
        inAppPurchaseFlowListener?.onPurchaseFlowFailed(
            mapBillingResponseToException(responseCode)
        )
    }

    /**
     * The receipt's purchase token identifies the purchase; the acknowledgement runs after the
     * connection is ready and completes or fails with the billing result.
     */
    override fun acknowledgePurchase(productReceipt: InAppProductReceipt): Completable {
        Log.d(TAG, "acknowledge called for SKU: ${productReceipt.sku}")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(productReceipt.purchaseToken)
            .build()
        return performBillingRequest(acknowledge(acknowledgePurchaseParams))
    }

    private fun acknowledge(acknowledgePurchaseParams: AcknowledgePurchaseParams): Completable {
        return Completable.create { emitter ->
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Completion is skipped once the subscriber has disposed, since nobody is left
                    // to receive it.
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                } else {
                    val errorMessage = "Failed to acknowledge purchase: ${result.debugMessage}"
                    Log.e(TAG, errorMessage)
                    emitter.tryOnError(Exception(errorMessage))
                }
            }
        }
    }

    override fun getPurchasedSubscriptions(): Observable<List<Purchase>> {
        // Queries subscription purchases and emits only those whose state is PURCHASED.
        return performBillingRequest(getPurchasedProductsList(BillingClient.SkuType.SUBS))
    }

    private fun getPurchasedProductsList(productSkuType: String): Observable<List<Purchase>> {

        Log.d(TAG, "query purchases")

        return Observable.create { emitter ->

            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only return actual purchases to caller.
                    // Not purchases that - for example - are pending.
                    val actualPurchases = ArrayList<Purchase>()
                    // For example, three returned purchases of which one is PENDING yield a
                    // two-item list; an empty result yields an empty list, not an error.
                    for (purchase in purchaseList) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            actualPurchases.add(purchase)
                        }
                    }
                    // If the subscriber has already disposed, the filtered list is dropped.
                    if (!emitter.isDisposed) {
                        emitter.onNext(actualPurchases)
                        emitter.onComplete()
                    }
                } else {
                    val errorMessage = "Failed to query purchases: ${billingResult.debugMessage}"
                    Log.e(TAG, errorMessage)
                    emitter.tryOnError(Exception(errorMessage))
                }
            }
        }
    }

    /**
     * 0 is the value of BillingResponseCode.OK.
     */
    private fun areSubscriptionsSupported(): Boolean =
        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == 0


    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        updatedPurchases: List<Purchase>?
    ) {
        // A non-OK code, such as a user cancellation, takes the failure path with that code, and
        // so does an OK result with a null list.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            updatedPurchases != null
        ) {
            logUpdatedPurchases(updatedPurchases)
            notifyPurchaseEnded(updatedPurchases)
        } else {
            Log.e(TAG, "onPurchasesUpdated with error: ${billingResult.debugMessage}")
            notifyPurchaseFailed(billingResult.responseCode)
        }
    }

    /**
     * Logs each purchase's product IDs and state for debugging, without filtering or changing the
     * list.
     */
    private fun logUpdatedPurchases(purchaseList: List<Purchase>) {
        purchaseList.forEach { purchase: Purchase ->
            val skus = purchase.skus
            Log.d(TAG, "Purchase updated for SKU(s): ${skus.joinToString(", ")}, " +
                        "state: ${purchase.purchaseState}")
        }
    }

    /**
     * The listener receives every updated purchase, pending ones included, unlike the filtered
     * list from getPurchasedSubscriptions.
     */
    private fun notifyPurchaseEnded(updatedPurchases: List<Purchase>) {
        inAppPurchaseFlowListener?.onPurchaseFlowEnded(updatedPurchases)

    }

}
