/*
 * Connects the OneTrust headless SDK to the app's analytics, messaging and ad SDKs. init starts
 * OneTrust. showBanner stores a listener and shows the banner, and the event listener registered
 * at construction sends every banner or preference-center close, accept, reject or confirm to
 * onBannerClosed. That reapplies consent: it reads the per-group statuses and the IAB TCF values
 * in the default shared preferences, switches Facebook, Firebase, Amplitude user properties and
 * the ad SDK to match, refreshes Amplitude and finally notifies the stored listener. Only a status
 * equal to 1 counts as consent.
 */
package com.draritia.onlinedictionary.core.consentmanagement

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.elbeza.idmadsdk.sdk.IdmSdk
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo
import java.util.Locale
import javax.inject.Singleton

@Singleton
class ConsentManagementImpl(val context: Context) : ConsentManagement {

    companion object {
        private const val oneTrustDomainIdentifier = "YOUR_ONETRUST_DOMAIN_IDENTIFIER"
        private const val oneTrustStorageLocation = "cdn.cookielaw.org"

        /**
         * Standard IAB TCF keys that a consent platform writes into the default shared
         * preferences; isGdprApplies and applyUserConsentToAds read them.
         */
        private const val IABTCFGdprAppliesKey = "IABTCF_gdprApplies"
        private const val IABTCFTCStringKey = "IABTCF_TCString"
        /**
         * Group ids passed to getConsentStatusForGroupId; setConsentProperty needs every group
         * here plus IAB2V2_1 for "full consent".
         */
        private const val targetingCookiesGroupId = "C0004"
        private const val performanceCookiesGroupId = "C0002"
        private const val functionalCookiesGroupId = "C0003"
        private const val socialMediaCookiesGroupId = "C0005"
        /**
         * The code also queries this purpose through getConsentStatusForGroupId, like the cookie
         * groups.
         */
        private const val purposeIdIAB2V2_1 = "IAB2V2_1"
        /**
         * A status counts as granted only when it equals 1, so both 0 and -1 read as no consent.
         */
        private const val consentGiven = 1
        private const val consentNotGiven = 0
        /**
         * Serves as the default for a missing gdprApplies key, so a user with no stored value is
         * treated as not under GDPR.
         */
        private const val consentHasNotBeenCollected = -1
        private const val gdprAppliesToUser = 1
    }

    /**
     * One SDK instance per object, shared by startup, banner display and every consent query.
     */
    private val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
    /**
     * Replaced on each showBanner call; while it is null, a closed banner still reapplies consent
     * but notifies no one.
     */
    private var onBannerListener: OnBannerListener? = null

    init {
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener() {
            // Showing or hiding views and single toggles leave consent untouched; only the final
            // choices and dismissals below reapply it.
            override fun allSDKViewsDismissed(screen: String?) {}
            override fun onHidePreferenceCenter() {}
            override fun onHideVendorList() {}
            override fun onPreferenceCenterPurposeConsentChanged(
                groupId: String,
                consent: Int
            ) {
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(groupId: String, legIntStatus: Int) {}
            override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {}
            override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) {}
            override fun onShowVendorList() {}
            override fun onVendorListVendorConsentChanged(
                vendorId: String,
                consent: Int
            ) {
            }

            override fun onVendorListVendorLegitimateInterestChanged(
                vendorId: String,
                legIntStatus: Int
            ) {
            }

            // Each dismissal or final choice goes through onBannerClosed, so any one of these
            // events is enough to apply the new consent.
            override fun onHideBanner() {
                onBannerClosed()
            }

            override fun onBannerClickedAcceptAll() {
                onBannerClosed()
            }

            override fun onBannerClickedRejectAll() {
                onBannerClosed()
            }

            override fun onPreferenceCenterAcceptAll() {
                onBannerClosed()
            }

            override fun onPreferenceCenterRejectAll() {
                onBannerClosed()
            }

            override fun onPreferenceCenterConfirmChoices() {
                onBannerClosed()
            }

            override fun onVendorConfirmChoices() {
                onBannerClosed()
            }
        })
    }

    override fun analyticsEnabled(): Boolean {
        return isPerformanceCookiesConsentGiven()
    }

    /**
     * Example: all groups granted except social media (C0005 status 0) gives "partial consent".
     */
    private fun setConsentProperty() {
        if (isAccessDeviceInfoConsentGiven() &&
            isFunctionalCookiesConsentGiven() &&
            isPerformanceCookiesConsentGiven() &&
            isTargetingCookiesConsentGiven() &&
            isSocialMediaCookiesConsentGiven()
        ) {
            AmplitudeUserInfo.consentType = "full consent"
        } else {
            AmplitudeUserInfo.consentType = "partial consent"
        }
    }

    /**
     * Consent is applied before AmplitudeUserInfo.update so the refreshed consent and ad-tracking
     * values are the ones sent, and the listener runs last, once every SDK is switched.
     */
    private fun onBannerClosed() {
        applyUserConsent()
        AmplitudeUserInfo.update()

        onBannerListener?.onBannerClosed()
    }

    /**
     * setConsentProperty and applyTargetingCookiesConsent set Amplitude fields, and the remaining
     * steps switch the other SDKs from the same live statuses.
     */
    override fun applyUserConsent() {
        setConsentProperty()
        applyTargetingCookiesConsent()
        applyPerformanceCookiesConsent()
        applyStoreOrAccessDeviceInfoConsent()
    }

    /**
     * Example: targeting granted, gdprApplies stored as 1 and IAB2V2_1 status 0 returns true; if
     * gdprApplies is missing it reads -1, and only the targeting check decides.
     */
    override fun shouldShowStaticAds(): Boolean {
        // Static ads without targeting cookies consent (C0004)
        if (!isTargetingCookiesConsentGiven()) {
            return true
        }

        // Static ads when GDPR applies and purpose IAB2V2_1 has not been given
        if (isGdprApplies() && !isIAB2V2_1Given()) {
            return true
        }

        return false
    }

    private fun applyPerformanceCookiesConsent() {
        // This local Boolean hides the companion's Int constant of the same name inside this
        // method.
        val consentGiven: Boolean = isPerformanceCookiesConsentGiven()
        // Facebook analytics
        FacebookSdk.setAutoLogAppEventsEnabled(consentGiven)
        FacebookSdk.setAutoInitEnabled(consentGiven)
        // Full initialization and the app-open event run only while performance consent is
        // granted.
        if (isPerformanceCookiesConsentGiven()) {
            FacebookSdk.fullyInitialize()

            // Marks this user as having opened the app
            AppEventsLogger.activateApp(context.applicationContext as Application)
        }
        // Crashlytics and Firebase Analytics follow the same flag, and the user property is stored
        // as the text "true" or "false".
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(consentGiven)
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(consentGiven)
        FirebaseAnalytics.getInstance(context)
            .setUserProperty("allow_personalized_ads", consentGiven.toString())
    }

    private fun applyStoreOrAccessDeviceInfoConsent() {
        // Messaging auto-init follows the IAB2V2_1 purpose status.
        FirebaseMessaging.getInstance().isAutoInitEnabled = isAccessDeviceInfoConsentGiven()
    }

    private fun applyTargetingCookiesConsent() {
        if (isTargetingCookiesConsentGiven()) {
            AmplitudeUserInfo.adTrackingPermission = "granted"
        } else {
            AmplitudeUserInfo.adTrackingPermission = "not granted"
        }
        applyUserConsentToAds()
    }

    /**
     * The TC string is read with an empty default and passed to the ad SDK only when gdprApplies
     * is stored as 1.
     */
    private fun applyUserConsentToAds() {
        if (isGdprApplies()) {
            val TCString: String? =
                PreferenceManager.getDefaultSharedPreferences(context).getString(IABTCFTCStringKey, "")
            IdmSdk.get().setGDPRConsentValue(TCString)
        }
    }

    override fun showBanner(appCompatActivity: AppCompatActivity, onBannerListener: OnBannerListener?) {
        // The listener is stored before the UI opens, so the close events handled in init can
        // reach it.
        this.onBannerListener = onBannerListener
        otPublishersHeadlessSDK.showBannerUI(appCompatActivity)
    }

    override fun shouldShowBanner(): Boolean {
        return otPublishersHeadlessSDK.shouldShowBanner()
    }

    override fun isBannerAvailable(): Boolean {
        // A banner counts as available once the SDK returns banner data.
        return otPublishersHeadlessSDK.getBannerData() != null
    }

    override fun init(callback: OTCallback) {
        initOneTrust(callback)
    }

    private fun initOneTrust(consentManagementCallback: OTCallback) {
        // Default SDK parameters; the UI language comes from the device locale, and the callback
        // reports how startup ends.
        val params: OTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance().build()
        otPublishersHeadlessSDK.startSDK(
            oneTrustStorageLocation,
            oneTrustDomainIdentifier, Locale.getDefault().language, params, consentManagementCallback
        )
    }

    private fun isPerformanceCookiesConsentGiven(): Boolean {
        return isConsentGiven(performanceCookiesGroupId)
    }

    private fun isFunctionalCookiesConsentGiven(): Boolean {
        return isConsentGiven(functionalCookiesGroupId)
    }

    private fun isTargetingCookiesConsentGiven(): Boolean {
        return isConsentGiven(targetingCookiesGroupId)
    }

    private fun isSocialMediaCookiesConsentGiven(): Boolean {
        return isConsentGiven(socialMediaCookiesGroupId)
    }

    private fun isAccessDeviceInfoConsentGiven(): Boolean {
        return isIAB2V2_1Given()
    }

    private fun isIAB2V2_1Given(): Boolean {
        return isConsentGiven(purposeIdIAB2V2_1)
    }

    /**
     * Example: a stored value of 1 gives true, while 0 or a missing key (read as -1) gives false.
     */
    private fun isGdprApplies(): Boolean {
        val gdprApplies: Int =
            PreferenceManager.getDefaultSharedPreferences(context).getInt(
                IABTCFGdprAppliesKey,
                consentHasNotBeenCollected
            )

        return gdprApplies == gdprAppliesToUser
    }

    private fun isPurposeConsentGiven(purposeId: String): Boolean {
        return otPublishersHeadlessSDK.getPurposeConsentLocal(purposeId) == consentGiven
    }

    private fun isConsentGiven(groupId: String): Boolean {
        return getConsentStatusForGroupId(groupId) == consentGiven
    }

    private fun getConsentStatusForGroupId(groupId: String): Int {
        return otPublishersHeadlessSDK.getConsentStatusForGroupId(groupId)
    }
}
