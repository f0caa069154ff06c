/*
 * Deletes a downloaded offline dictionary through the offline repository, then marks that product
 * as not downloaded once the deletion completes.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseParamUseCase

import io.reactivex.Completable

class DeleteOfflineDictionaryUseCase(
  private val offlineRepository: OfflineRepository,
) : BaseParamUseCase<Completable, OfflineDictionaryProduct>() {

  override fun buildUseCase(offlineDictionaryProduct: OfflineDictionaryProduct): Completable =
    offlineRepository.deleteDictionary(offlineDictionaryProduct)
      .doOnComplete {
        // This runs only if the deletion completes. A failed delete reaches the subscriber as an
        // error and leaves the stored status unchanged.
        offlineRepository.setStatus(offlineDictionaryProduct, DictionaryDownloadStatus.NOT_DOWNLOADED)
      }
}
