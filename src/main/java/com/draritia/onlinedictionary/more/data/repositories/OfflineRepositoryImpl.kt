/*
 * Manages offline dictionaries: downloads dictionary files from the paid or the free product
 * endpoint, deletes their files, tracks per-product download statuses through a DAO, and keeps the
 * downloaded set and pending purchase receipts in OfflinePreferences. Download and delete return
 * Completables that do nothing until subscribed. setStatus, downloadStatuses and the receipt
 * methods act at once on the calling thread.
 */
package com.draritia.onlinedictionary.more.data.repositories

import android.content.Context
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel
import com.draritia.onlinedictionary.more.common.applySchedulers
import com.draritia.onlinedictionary.more.data.api.models.responses.toDomain
import com.draritia.onlinedictionary.more.data.api.services.TrainerFreeProductsApiService
import com.draritia.onlinedictionary.more.data.api.services.TrainerProductsApiService
import com.draritia.onlinedictionary.more.data.database.daos.OfflineDictionaryDao
import com.draritia.onlinedictionary.more.data.database.models.OfflineDictionaryEntity
import com.draritia.onlinedictionary.more.data.preferences.OfflinePreferences
import com.draritia.onlinedictionary.more.domain.FileUtils
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.models.PendingPurchaseReceipt
import com.draritia.onlinedictionary.more.domain.models.toRequest
import com.draritia.onlinedictionary.more.domain.models.PurchasedSubscription
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

class OfflineRepositoryImpl(
    private val context: Context,
    private val trainerProductsApiService: TrainerProductsApiService,
    private val trainerFreeProductsApiService: TrainerFreeProductsApiService,
    private val offlineDictionaryDao: OfflineDictionaryDao,
    private val offlinePreferences: OfflinePreferences
) : OfflineRepository {

    /**
     * Passes straight through to OfflinePreferences, so it shares that storage and its parse on
     * every read.
     */
    override var downloadedDictionaries: Set<OfflineDictionaryModel>
        set(value) {
            offlinePreferences.downloadedDictionaries = value
        }
        get() = offlinePreferences.downloadedDictionaries

    override fun downloadDictionary(
        subscriptionId: String,
        product: OfflineDictionaryProduct,
        localisation: String,
        filename: String,
        isFree: Boolean
    ): Completable {
        // The source is chosen eagerly, when downloadDictionary is called. If the product's
        // redeemCodes or subscriptionIds list is empty, first() throws NoSuchElementException
        // here, and the error does not come through the Completable.
        val dictionaryFileObservable = if (isFree) {
            downloadFreeDictionaryFile(product, localisation)
        } else {
            downloadDictionaryFile(subscriptionId, product, localisation)
        }

        // The response body is passed to FileUtils.writeFileOnDisk under the given filename, and
        // the download completes when that Completable completes.
        return dictionaryFileObservable
            .flatMapCompletable { response: Response<ResponseBody> ->
                FileUtils.writeFileOnDisk(context, response.body(), filename)
            }
            .applySchedulers()
    }

    /**
     * Free downloads use only the first redeem code and ignore subscriptionId.
     */
    private fun downloadFreeDictionaryFile(
        product: OfflineDictionaryProduct,
        localisation: String
    ): Single<Response<ResponseBody>> {
        val redeemCode = product.redeemCodes.first()
        return trainerFreeProductsApiService.downloadFreeOfflineDictionary(redeemCode, localisation)
            .applySchedulers()
    }

    /**
     * Paid downloads send the caller's subscriptionId together with the product's first
     * subscription id.
     */
    private fun downloadDictionaryFile(
        subscriptionId: String,
        product: OfflineDictionaryProduct,
        localisation: String
    ): Single<Response<ResponseBody>> {
        val productId = product.subscriptionIds.first()
        return trainerProductsApiService.downloadOfflineDictionary(subscriptionId, localisation, productId)
            .applySchedulers()
    }

    /**
     * This is a getter, so each access builds a new Single, and the result is not cached.
     */
    override val freeBundleDictionaries: Single<List<FreeOfflineDictionary>> get() =
        trainerFreeProductsApiService.getFreeBundleDictionaries()
            .applySchedulers()
            .map {
                it.toDomain()
            }

    /**
     * Like freeBundleDictionaries, it is rebuilt on every access.
     */
    override val purchasedSubscriptions: Single<List<PurchasedSubscription>> get() =
        trainerProductsApiService.getPurchasedSubscriptions()
            .applySchedulers()
            .map { it.toDomain() }

    /**
     * Rows become a map from product to status, and if two rows share a type, the later one wins
     * under associate. distinctUntilChanged compares whole maps, so DAO emissions that leave every
     * status unchanged are dropped.
     */
    override fun observeDownloadStatuses(): Flowable<Map<OfflineDictionaryProduct, DictionaryDownloadStatus>> =
        offlineDictionaryDao
            .observeAll()
            .map { items -> items.associate { it.type to it.status } }
            .distinctUntilChanged()
            .applySchedulers()

    /**
     * Synchronous snapshot of the same map that observeDownloadStatuses emits, read on the
     * caller's thread.
     */
    override val downloadStatuses: Map<OfflineDictionaryProduct, DictionaryDownloadStatus> get() =
        offlineDictionaryDao.getAll().associate { it.type to it.status }

    /**
     * Deletes one file for each entry in dictionaryIndexes, in order. The Completable discards the
     * returned list, so subscribers see only completion or the first error, and later files are
     * not attempted after an error.
     */
    override fun deleteDictionary(offlineDictionaryProduct: OfflineDictionaryProduct): Completable {
        return Completable
            .fromCallable {
                val fileNames = offlineDictionaryProduct.dictionaryIndexes
                fileNames.forEach {
                    FileUtils.deleteDatabaseFile(context, it)
                }
                fileNames
            }
            .applySchedulers()
    }

    override fun setStatus(
        offlineDictionaryProduct: OfflineDictionaryProduct,
        status: DictionaryDownloadStatus
    ) {
        // Writes a new entity with the product as its type. The DAO's insert decides whether an
        // existing row for that product is replaced.
        offlineDictionaryDao.insert(
            OfflineDictionaryEntity(
                type = offlineDictionaryProduct, status = status
            )
        )
    }

    /**
     * Converts the stored receipt into a request model and sends it. The stored copy stays until
     * clearPendingPurchaseReceipt is called.
     */
    override fun sendOfflineDictionaryPurchaseReceipt(pendingPurchaseReceipt: PendingPurchaseReceipt): Completable =
        trainerProductsApiService.sendOfflineDictionaryPurchaseReceipt(pendingPurchaseReceipt.toRequest())
            .applySchedulers()

    override fun getOfflineDictionaryPurchaseReceipt(product: InAppProduct): PendingPurchaseReceipt? =
        offlinePreferences.getOfflineDictionaryPurchaseReceipt(product)

    /**
     * Checks only the NO_ADS_SUBSCRIPTION and PRO_PLAN_SUBSCRIPTION products, so a receipt saved
     * for any other product is not counted.
     */
    override val isPendingPurchaseReceiptAvailable: Boolean get() =
        offlinePreferences.isPendingPurchaseReceiptAvailable(InAppProduct.NO_ADS_SUBSCRIPTION)
                || offlinePreferences.isPendingPurchaseReceiptAvailable(InAppProduct.PRO_PLAN_SUBSCRIPTION)

    override fun savePendingPurchaseReceipt(
        product: InAppProduct,
        pendingPurchaseReceipt: PendingPurchaseReceipt
    ) = offlinePreferences.savePendingPurchaseReceipt(product, pendingPurchaseReceipt)

    override fun clearPendingPurchaseReceipt(product: InAppProduct) =
        offlinePreferences.clearPendingPurchaseReceipt(product)
}
