/*
 * Turns a Play Billing purchase into a receipt and sends it when the user is logged in; otherwise
 * it saves the receipt as pending under its product, for SendPendingPurchaseUseCase to upload
 * later.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.more.domain.models.toPendingPurchaseReceipt
import com.draritia.onlinedictionary.more.domain.repositories.AuthorizationRepository
import com.draritia.onlinedictionary.more.domain.repositories.OfflineRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseParamUseCase

import io.reactivex.Completable

class SendPurchaseReceiptUseCase(private val offlineRepository: OfflineRepository,
                                 private val authorizationRepository: AuthorizationRepository): BaseParamUseCase<Completable, SendPurchaseReceiptUseCase.Param>() {

    override fun buildUseCase(param: Param): Completable {
        // The receipt is built and the login state is read when the Completable is created, not
        // when it is subscribed.
        val receipt = param.purchase.toPendingPurchaseReceipt()
        return if (authorizationRepository.isUserLoggedIn) {
            offlineRepository.sendOfflineDictionaryPurchaseReceipt(receipt)
        } else {
            // fromCallable delays the save until subscription and passes any exception it throws
            // on as an error.
            Completable.fromCallable {
                offlineRepository.savePendingPurchaseReceipt(param.product, receipt)
            }
        }
    }

    /**
     * product serves only as the key for a saved pending receipt; purchase supplies the receipt
     * itself.
     */
    data class Param(val product: InAppProduct, val purchase: Purchase)
}
