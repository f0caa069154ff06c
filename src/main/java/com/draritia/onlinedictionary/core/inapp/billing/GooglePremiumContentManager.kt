package com.draritia.onlinedictionary.core.inapp.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.draritia.onlinedictionary.core.inapp.inapp.InAppProductType
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager
import com.draritia.onlinedictionary.domain.premiumcontent.ProdDetails
import com.draritia.onlinedictionary.domain.premiumcontent.ProductDisplayModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * See [PremiumContentManager].
 */
interface GooglePremiumContentManager : PremiumContentManager {


    /**
     * Gets the details for all the products available in PlayStore of the given [productType].
     *
     * @return A list of [ProductDisplayModel] elements, each one of them representing a product.
     */
    fun getInAppProductsDetails(productType: InAppProductType): Single<List<ProductDisplayModel>>

    /**
     * Trigger Google Play Billing InApp billing flow for the given [prodDetails].
     *
     * @param [prodDetails] Details for the product we want to purchase.
     * @param selectedOfferToken Token of the subscription offer to purchase.
     * @param activity Activity from which call this function. This has to be
     * instance of activity since the purchase flow has its own activity
     *
     * @return [Observable] object to subscribe to receive purchase update from
     * billing service manager(And from PlayStore eventually)
     */
    fun purchaseAdsFreeSubscription(
        prodDetails: ProdDetails,
        selectedOfferToken: String,
        activity: Activity,
    ): Observable<List<Purchase>>
}
