package com.draritia.onlinedictionary.core.utils

import com.draritia.onlinedictionary.core.inapp.inapp.AdsFreeSubscriptionModel
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel

/**
 * Defines access to the application shared preferences.
 */
interface CorePreferences {

    /**
     * Determines if the user has a valid ads-free subscription.
     */
    var hasValidAdsFreeSubscription: Boolean

    /**
     * Determines the current product id that was being purchased for user analytics.
     */
    var userAnalyticsProductId: String?

    /**
     * Determines the current account type for user analytics.
     */
    fun getUserAnalyticsAccountType(): String

    /**
     * Sets Ads free subscription details
     */
    fun setAdsFreeSubscription(adsFreeSubscription: AdsFreeSubscriptionModel)

    /**
     * The user purchased dictionaries.
     */
    fun getPurchasedOfflineDictionaries(): Set<OfflineDictionaryModel>
}
