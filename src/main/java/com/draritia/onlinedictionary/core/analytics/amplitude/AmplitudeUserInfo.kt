/*
 * Holds the current user's analytics properties as mutable shared state. update sends them to
 * Amplitude by wrapping them all in an Identify event for userId. Setting a field sends nothing on
 * its own, so callers change fields and then call update. userLogOut clears the client's user
 * properties and id, resets the fields to logged-out values and identifies again at once.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

import com.draritia.onlinedictionary.core.analytics.amplitude.ampli.Identify
import com.draritia.onlinedictionary.core.analytics.amplitude.ampli.ampli
import com.draritia.onlinedictionary.core.utils.Utils

object AmplitudeUserInfo {

    var accountType: String? = null
    var adTrackingPermission: String? = null
    var consentType: String? = null
    var love: String? = null
    var microphonePermission: String = "not granted"
    var userId: String? = null
        set(value) {
            // A null or empty id is stored as null. Any other value is stored as the result of
            // Utils.convertStringToMd5, and that result is what update sends.
            field = if (value.isNullOrEmpty()) {
                null
            } else {
                Utils.convertStringToMd5(value)
            }
        }
    var totalAdViewCount: String = "0"
    var productId: String? = null

    /**
     * The client is cleared first, then the fields are reset, so the closing update sends a null
     * userId with the logged-out values.
     */
    fun userLogOut() {
        ampli.client.clearUserProperties()
        ampli.client.setUserId(null)
        userId = null
        accountType = "anonymous"
        totalAdViewCount = "0"
        productId = null
        update()

    }

    fun update() {
        val identify = Identify(
            adTrackingPermission = adTrackingPermission,
            consentType = consentType,
            love = love,
            microphonePermission = microphonePermission,
            productId = productId,
            totalAdViewCount = totalAdViewCount,
            accountType = accountType,
        )
        ampli.identify(
            userId = userId,
            event = identify,
        )
    }
}

private const val AD_VIEW_COUNT_RESET = "0"
