/*
 * Defines the offline-dictionary operations: tracking downloaded dictionaries and per-product
 * download status, downloading and deleting dictionaries, listing purchased subscriptions and free
 * bundles, and keeping purchase receipts that are saved, fetched, sent and cleared per product.
 * Plain properties and setters answer immediately, while the longer work comes back as RxJava
 * Completable, Single or Flowable.
 */
package com.draritia.onlinedictionary.more.domain.repositories

import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.models.PendingPurchaseReceipt
import com.draritia.onlinedictionary.more.domain.models.PurchasedSubscription
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface OfflineRepository {
    var downloadedDictionaries: Set<OfflineDictionaryModel>

    val downloadStatuses: Map<OfflineDictionaryProduct, DictionaryDownloadStatus>
    /**
     * Emits the whole status map over time, unlike the one-off downloadStatuses snapshot.
     */
    fun observeDownloadStatuses(): Flowable<Map<OfflineDictionaryProduct, DictionaryDownloadStatus>>
    fun setStatus(
        offlineDictionaryProduct: OfflineDictionaryProduct,
        status: DictionaryDownloadStatus
    )

    fun deleteDictionary(offlineDictionaryProduct: OfflineDictionaryProduct): Completable

    /**
     * The result is nullable, so callers must handle a product that has no receipt.
     */
    fun getOfflineDictionaryPurchaseReceipt(product: InAppProduct): PendingPurchaseReceipt?

    fun sendOfflineDictionaryPurchaseReceipt(
        pendingPurchaseReceipt: PendingPurchaseReceipt
    ): Completable

    /**
     * isFree defaults to false, so callers that pass nothing are treated as paid downloads.
     */
    fun downloadDictionary(
        subscriptionId: String,
        product: OfflineDictionaryProduct,
        localisation: String,
        filename: String,
        isFree: Boolean = false
    ): Completable

    /**
     * Receipts are keyed by InAppProduct, the same key used by the get and clear methods.
     */
    fun savePendingPurchaseReceipt(
        product: InAppProduct,
        pendingPurchaseReceipt: PendingPurchaseReceipt
    )

    fun clearPendingPurchaseReceipt(product: InAppProduct)

    val purchasedSubscriptions: Single<List<PurchasedSubscription>>

    val freeBundleDictionaries: Single<List<FreeOfflineDictionary>>

    val isPendingPurchaseReceiptAvailable: Boolean
}
