/*
 * Stores the app's core preference values in the given SharedPreferences, each under a key from
 * the private companion. The ads-free subscription is kept as three entries (start millis, end
 * millis, promo flag), which setAdsFreeSubscription writes and hasValidAdsFreeSubscription reads
 * back through adsFreeSubscriptionModel. Purchased offline dictionaries are held as a string set
 * of JSON values that Gson decodes on each read. Every write goes through apply(), so it is
 * committed in the background.
 */
package com.draritia.onlinedictionary.core.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.draritia.onlinedictionary.core.inapp.inapp.AdsFreeSubscriptionModel
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel
import java.util.Date

/**
 * Defines access to the application shared preferences.
 */
class CorePreferencesImpl(
    private val sharedPreferences: SharedPreferences
) : CorePreferences {

    /**
     * The getter takes its value from the stored start, end and promo entries, so it reflects
     * whatever setAdsFreeSubscription last saved.
     */
    override var hasValidAdsFreeSubscription: Boolean
        get() = adsFreeSubscriptionModel().isValid()
        set(value) = sharedPreferences.edit().putBoolean(KEY_HAS_VALID_ADS_FREE_SUBSCRIPTION, value).apply()

    override var userAnalyticsProductId: String?
        get() = sharedPreferences.getString(PRODUCT_ID, null)
        set(value) = sharedPreferences.edit().putString(PRODUCT_ID, value).apply()

    /**
     * Returns "anonymous" both when the key is absent and when a null string was stored.
     */
    override fun getUserAnalyticsAccountType(): String =
        sharedPreferences.getString(ACCOUNT_TYPE, "anonymous") ?: "anonymous"

    override fun setAdsFreeSubscription(adsFreeSubscription: AdsFreeSubscriptionModel) {
        val editor = sharedPreferences.edit()
        editor.putLong(KEY_ADS_FREE_SUBSCRIPTION_START, adsFreeSubscription.start.time)
        editor.putLong(KEY_ADS_FREE_SUBSCRIPTION_END, adsFreeSubscription.end.time)
        // The single apply() at the end of the chain commits all three puts together.
        editor.putBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, adsFreeSubscription.isPromo).apply()
    }

    /**
     * A missing key yields an empty set, so the result is then an empty set, not null.
     */
    override fun getPurchasedOfflineDictionaries(): Set<OfflineDictionaryModel> {
        val dictionariesStringSet =
            sharedPreferences.getStringSet(PURCHASED_DICTIONARIES, setOf<String>()) ?: setOf()
        return getObjectSetFromJsonStringSet(
            dictionariesStringSet,
            OfflineDictionaryModel::class.java
        )
    }

    /**
     * Creates restored [AdsFreeSubscriptionModel] based on restored sharedPreferences.
     */
    private fun adsFreeSubscriptionModel(): AdsFreeSubscriptionModel {
        // Absent keys default to 0, so both dates become the epoch; sku is always null because it
        // is never stored.
        val start = sharedPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_START, 0)
        val end = sharedPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_END, 0)
        val isPromo = sharedPreferences.getBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, false)
        return AdsFreeSubscriptionModel(
            sku = null,
            start = Date(start),
            end = Date(end),
            isPromo = isPromo
        )
    }

    private fun <T> getObjectSetFromJsonStringSet(
        jsonStringSet: Set<String>,
        objectClass: Class<T>
    ): Set<T> {
        // Elements that decode to equal objects collapse into one in the resulting set.
        return jsonStringSet.map { Gson().fromJson(it, objectClass) }.toSet()
    }

    private companion object {

        const val KEY_HAS_VALID_ADS_FREE_SUBSCRIPTION =
            "key_has_valid_ads_free_subscription"

        const val KEY_ADS_FREE_SUBSCRIPTION_START = "ads_free_subscription_start"
        const val KEY_ADS_FREE_SUBSCRIPTION_END = "ads_free_subscription_end"
        const val KEY_ADS_FREE_SUBSCRIPTION_PROMO = "ads_free_subscription_promo"

        const val PRODUCT_ID = "product_id"

        const val ACCOUNT_TYPE = "account_type"

        const val PURCHASED_DICTIONARIES = "purchased_dictionaries"
    }
}
