/*
 * Contract for the consent layer: start the consent SDK with a callback, show and query the
 * consent banner, apply the stored consent, and ask what it permits.
 */
package com.draritia.onlinedictionary.core.consentmanagement

import androidx.appcompat.app.AppCompatActivity
import com.onetrust.otpublishers.headless.Public.OTCallback

interface ConsentManagement {

    fun analyticsEnabled(): Boolean

    fun applyUserConsent()

    fun shouldShowStaticAds(): Boolean

    fun showBanner(appCompatActivity: AppCompatActivity, onBannerListener: OnBannerListener?)

    fun shouldShowBanner(): Boolean

    fun isBannerAvailable(): Boolean

    fun init(callback: OTCallback)
}
