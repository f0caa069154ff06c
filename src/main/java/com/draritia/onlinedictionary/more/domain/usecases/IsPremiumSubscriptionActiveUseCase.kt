/*
 * Reports whether the products from getPurchasedAdsFreeProducts include the PRO_PLAN_SUBSCRIPTION
 * SKU, fetching on an IO thread and emitting the Boolean on the Android main thread.
 */
package com.draritia.onlinedictionary.more.domain.usecases

import com.draritia.onlinedictionary.core.inapp.billing.GooglePremiumContentManager
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProduct
import com.draritia.onlinedictionary.more.domain.usecases.base.SingleUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IsPremiumSubscriptionActiveUseCase(private val premiumContentManager: GooglePremiumContentManager) : SingleUseCase<Boolean>() {
    /**
     * Matches the exact SKU string instead of a product type, so only that plan counts; an empty
     * list gives false, and singleOrError fails unless exactly one list arrives.
     */
    override fun buildUseCase(): Single<Boolean> =
            premiumContentManager.getPurchasedAdsFreeProducts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { productDisplayModels ->
                        productDisplayModels.any { it.sku ==  InAppProduct.PRO_PLAN_SUBSCRIPTION.sku }
                    }.singleOrError()
}
