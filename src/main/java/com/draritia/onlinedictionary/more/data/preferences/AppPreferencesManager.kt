/*
 * Contract for the app's persistent settings, covering trainer login, offline mode, subscription
 * state, display flags, downloaded dictionaries and user roles. Some values are read-only here and
 * change only through separate setter methods, such as setIsTapToServiceActiveFlag or
 * setAdsFreeSubscription, or through writes made outside this interface.
 */
package com.draritia.onlinedictionary.more.data.preferences

import com.draritia.onlinedictionary.core.inapp.inapp.AdsFreeSubscriptionModel
import com.draritia.onlinedictionary.domain.model.UserRole

interface AppPreferencesManager {

    val isLoggedToTrainer: Boolean

    val trainerToken: String

    val userName: String

    val isDeviceRooted: Boolean

    var inConstantOfflineMode: Boolean

    val isGoogleStoreInstalled: Boolean

    fun invalidateTrainerSessionToken()

    fun canShowOfflineTab(): Boolean

    var wasPayWallShownBefore: Boolean

    var showToast: Boolean

    val isTapToServiceActive: Boolean

    fun setIsTapToServiceActiveFlag(isActive: Boolean)

    var showSearchHistory: Boolean

    val hasValidAdsFreeSubscription: Boolean

    var dictionariesCodesForDownloadedZips: Set<String>

    fun setAdsFreeSubscription(adsFreeSubscription: AdsFreeSubscriptionModel)

    fun setUserRoles(roles: List<UserRole>)

    fun clear()
}
