/*
 * Implements the settings contract on one SharedPreferences instance and reads every value from
 * storage on each access, so the object caches nothing. Writes use apply, either directly or
 * through the KTX edit block. Memory is updated at once and the disk write happens in the
 * background. The trainer token and the ads-free subscription are rebuilt from several keys into
 * TrainerToken and AdsFreeSubscriptionModel before their validity is checked.
 */
package com.draritia.onlinedictionary.more.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.draritia.onlinedictionary.core.inapp.inapp.AdsFreeSubscriptionModel
import com.draritia.onlinedictionary.domain.model.UserRole
import com.draritia.onlinedictionary.more.data.models.TrainerToken
import java.util.Date

class AppPreferencesManagerImpl(
    private val sharedPreferences: SharedPreferences
) : AppPreferencesManager {

    /**
     * Rebuilt on every read. A missing token reads as "" and a missing expiry reads as 0, giving
     * Date(0), so isValid is false.
     */
    private val trainerAuthToken: TrainerToken
        get() = TrainerToken(
            sharedPreferences.getString(KEY_TRAINER_AUTH_TOKEN_LEGACY, "") ?: "",
            Date(sharedPreferences.getLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, 0))
        )

    /**
     * True only while the stored expiry lies after now. invalidateTrainerSessionToken writes 0
     * there, which makes this false at once.
     */
    override val isLoggedToTrainer: Boolean
        get() = trainerAuthToken.isValid()

    override var inConstantOfflineMode: Boolean
        get() = sharedPreferences.getBoolean(IS_IN_OFFLINE_MODE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(IS_IN_OFFLINE_MODE, value).apply()
        }

    /**
     * Both flags default to false, so the tab stays hidden until something stores
     * is_google_store_installed as true.
     */
    override fun canShowOfflineTab(): Boolean =
        isGoogleStoreInstalled && !isDeviceRooted

    override var wasPayWallShownBefore: Boolean
        get() = sharedPreferences.getBoolean(WAS_PAYWALL_SHOWN_BEFORE, false)
        set(value) {
            sharedPreferences.edit().putBoolean(WAS_PAYWALL_SHOWN_BEFORE, value).apply()
        }

    /**
     * Defaults to true, so toasts show until they are turned off; showSearchHistory below defaults
     * the same way.
     */
    override var showToast: Boolean
        get() = sharedPreferences.getBoolean(KEY_ARE_TOASTS_ENABLED, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_ARE_TOASTS_ENABLED, value).apply()
        }

    override val isTapToServiceActive: Boolean
        get() = sharedPreferences.getBoolean(IS_TAP_TO_TRANSLATE_ACTIVE, false)

    override fun setIsTapToServiceActiveFlag(isActive: Boolean) {
        sharedPreferences.let {
            it
                .edit()
                .putBoolean(IS_TAP_TO_TRANSLATE_ACTIVE, isActive)
                .apply()
        }
    }

    override var showSearchHistory: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_HISTORY, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_SHOW_HISTORY, value).apply()
        }

    /**
     * Computed from the stored start, end and promo values, not from the flag written by
     * setHasValidAdsFreeSubscription.
     */
    override val hasValidAdsFreeSubscription: Boolean
        get() = adsFreeSubscriptionModel().isValid()


    fun setHasValidAdsFreeSubscription(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_HAS_VALID_ADS_FREE_SUBSCRIPTION, value).apply()
    }

    /**
     * Missing keys give dates at epoch millisecond 0 and a promo value of false. The first
     * constructor argument is always null here.
     */
    private fun adsFreeSubscriptionModel(): AdsFreeSubscriptionModel {
        val start = sharedPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_START, 0L)
        val end = sharedPreferences.getLong(KEY_ADS_FREE_SUBSCRIPTION_END, 0L)
        val isPromo = sharedPreferences.getBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, false)

        return AdsFreeSubscriptionModel(
            null,
            Date(start),
            Date(end),
            isPromo
        )
    }

    override val userName: String
        get() = sharedPreferences.getString(KEY_TRAINER_USERNAME_LEGACY, "") ?: ""

    /**
     * Removes only the language code key; every other setting stays.
     */
    override fun clear() {
        sharedPreferences.edit {
            remove(CURRENT_LANGUAGE_CODE)
        }
    }

    /**
     * All three values go through one editor and one apply, so they are committed together.
     */
    override fun setAdsFreeSubscription(adsFreeSubscription: AdsFreeSubscriptionModel) {
        with(sharedPreferences.edit()) {
            putLong(KEY_ADS_FREE_SUBSCRIPTION_START, adsFreeSubscription.start.time)
            putLong(KEY_ADS_FREE_SUBSCRIPTION_END, adsFreeSubscription.end.time)
            putBoolean(KEY_ADS_FREE_SUBSCRIPTION_PROMO, adsFreeSubscription.isPromo)
            apply()
        }
    }

    override val trainerToken: String
        get() = trainerAuthToken.token

    /**
     * Zeroing the expiry ends the login. putString with null removes the two newer token keys,
     * while the username and legacy token are blanked to "".
     */
    override fun invalidateTrainerSessionToken() =
        sharedPreferences.edit()
            .putLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, 0)
            .putString(KEY_TRAINER_USERNAME_LEGACY, "")
            .putString(NEW_TRAINER_ACCESS_TOKEN, null)
            .putString(NEW_TRAINER_REFRESH_TOKEN, null)
            .putString(KEY_TRAINER_AUTH_TOKEN_LEGACY, "")
            .apply()

    override val isGoogleStoreInstalled: Boolean
        get() = sharedPreferences.getBoolean(IS_GOOGLE_STORE_INSTALLED, false)

    override val isDeviceRooted: Boolean
        get() = sharedPreferences.getBoolean(IS_DEVICE_ROOTED, false)

    /**
     * A missing key returns an empty HashSet. The set returned by getStringSet must not be changed
     * in place; assign a new set instead.
     */
    override var dictionariesCodesForDownloadedZips: Set<String>
        get() = sharedPreferences.getStringSet(DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS, HashSet()) ?: setOf()
        set(value) {
            sharedPreferences.edit { putStringSet(DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS, value) }
        }

    override fun setUserRoles(roles: List<UserRole>) {
        // Only the ids are stored, and toSet merges duplicates. putStringSet requires the ids to
        // be strings.
        val roleIds = roles.map { it.id }.toSet()
        sharedPreferences.edit { putStringSet(USER_ROLES, roleIds) }
    }

    /**
     * Stored data is found by these names, so changing one strands any value already saved under
     * the old name.
     */
    private companion object {

        //region Preferences

        private const val KEY_TRAINER_AUTH_TOKEN_LEGACY = "trainer_auth_token"
        private const val KEY_TRAINER_USERNAME_LEGACY = "trainer_username"
        private const val KEY_TRAINER_AUTH_TOKEN_EXPIRATION = "trainer_auth_token_expiration_time"
        private const val NEW_TRAINER_ACCESS_TOKEN = "new_trainer_access_token"
        private const val NEW_TRAINER_REFRESH_TOKEN = "new_trainer_refresh_token"

        private const val IS_GOOGLE_STORE_INSTALLED = "is_google_store_installed"
        private const val IS_DEVICE_ROOTED = "is_device_rooted"

        private const val KEY_ARE_TOASTS_ENABLED = "are_toasts_enabled"

        private const val IS_TAP_TO_TRANSLATE_ACTIVE = "is_tap_to_translate_active"

        private const val KEY_SHOW_HISTORY = "show_history"

        private const val DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS = "dictionaries_codes_for_downloaded_zips"

        private const val KEY_ADS_FREE_SUBSCRIPTION_START = "ads_free_subscription_start"
        private const val KEY_ADS_FREE_SUBSCRIPTION_END = "ads_free_subscription_end"
        private const val KEY_ADS_FREE_SUBSCRIPTION_PROMO = "ads_free_subscription_promo"
        private const val KEY_HAS_VALID_ADS_FREE_SUBSCRIPTION = "key_has_valid_ads_free_subscription"

        private const val USER_ROLES = "user_roles"

        private const val IS_IN_OFFLINE_MODE = "is_in_offline_mode"
        private const val WAS_PAYWALL_SHOWN_BEFORE = "was_paywall_shown_before"

        private const val CURRENT_LANGUAGE_CODE = "current_language_code"

        //endregion
    }
}
