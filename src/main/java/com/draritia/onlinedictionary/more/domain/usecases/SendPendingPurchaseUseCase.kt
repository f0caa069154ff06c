/*
 * When the user is logged in, sends each saved pending purchase receipt through the repository and
 * clears it after a successful send; otherwise it completes at once without doing anything.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

import io.reactivex.Completable

class SendPendingPurchaseUseCase(private val offlineRepository: OfflineRepository,
                                 private val authorizationRepository: AuthorizationRepository): BaseUseCase<Completable>() {
    override fun buildUseCase(): Completable {
        return if (authorizationRepository.isUserLoggedIn) {
            // Receipts are looked up when the use case is built, not when it is subscribed; concat
            // sends them in InAppProduct.values() order and stops at the first failure, so that
            // receipt and all later ones stay saved.
            Completable.concat(InAppProduct.values().map {
                val receipt = offlineRepository.getOfflineDictionaryPurchaseReceipt(it)
                if (receipt != null) {
                    offlineRepository.sendOfflineDictionaryPurchaseReceipt(receipt)
                        .doOnComplete {
                            offlineRepository.clearPendingPurchaseReceipt(it)
                        }
                } else {
                    Completable.complete()
                }
            })
        } else {
            Completable.complete()
        }
    }
}
