/*
 * Turns each emission of the repository's download-status stream into a map from offline
 * dictionary products to their status. On each emission it reloads the product list and marks as
 * DOWNLOADED every product whose index database files are all on disk, overriding what the
 * repository reported for those products.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import android.content.Context

import com.draritia.onlinedictionary.more.domain.FileUtils
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

import io.reactivex.Flowable

class ObserveOfflineDictionariesDownloadStatusesUseCase(private val context: Context,
                                                        private val offlineRepository: OfflineRepository,
                                                        private val getOfflineDictionaryProductsUseCase: GetOfflineDictionaryProductsUseCase): BaseUseCase<Flowable<Map<OfflineDictionaryProduct, DictionaryDownloadStatus>>>() {

    override fun buildUseCase(): Flowable<Map<OfflineDictionaryProduct, DictionaryDownloadStatus>> {
        // The product lookup and the file checks run synchronously inside map on every emission,
        // on the thread that delivers it.
        return offlineRepository.observeDownloadStatuses().map { downloadStatusMap ->
            val products = getOfflineDictionaryProductsUseCase.execute()

            // Products whose database files are all present on disk count as downloaded
            val defaultDownloadStatusMap = products.associateWith {
                // One missing index file makes the product not downloaded; a product with no
                // indexes gets false from any() and so counts as downloaded.
                if (it.dictionaryIndexes.any { index -> !FileUtils.isDatabaseFileExists(context, index) }) {
                    DictionaryDownloadStatus.NOT_DOWNLOADED
                } else {
                    DictionaryDownloadStatus.DOWNLOADED
                }
            }.filterValues { it != DictionaryDownloadStatus.NOT_DOWNLOADED }

            // With map plus, right-hand entries win on a shared key: a product the repository
            // lists with any status but whose files all exist comes out DOWNLOADED, while products
            // with a missing file keep the repository's status or stay absent.
            downloadStatusMap + defaultDownloadStatusMap
        }
    }
}
