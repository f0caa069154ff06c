/*
 * Enumerates the screens and flows that analytics events refer to, each with the name string
 * passed to the trackers. Being Serializable lets a tag be passed where Java serialization is
 * required.
 */
package com.draritia.onlinedictionary.core.analytics

import java.io.Serializable

enum class TrackerTag(val trackedName: String) : Serializable {
    NOT_TRACKED(""),
    MAIN_VIEW("MainView"),
    RESULTS("Results"),
    SETTINGS("settings"),
    OFFLINE("offline"),
    /**
     * AnalyticsImpl.paywallSkipped reports only this tag; skips on any other screen are dropped.
     */
    ONBOARDING("onboarding"),
    IMPRESSUM("Impressum"),
    OFFLINE_DICTIONARIES("OfflineDictionaries"),
    LOGIN_FORM("Login"),
    REGISTER_FORM("Register"),
    ONLINE_LANGUAGES("LanguageChooser"),
    MACHINE_TRANSLATION("ThirdPartyTranslations"),
    OCR("OCR"),
    OCR_RESULTS("OcrResults"),
    GUIDE_TRANSLATE_FAST("GuideTranslateFastAndReliably"),
    GUIDE_INTELLIGENT_SEARCH("GuideIntelligentSearch"),
    GUIDE_COMMUNICATION_HELP("GuideCommunicationHelp"),
    GUIDE_LOOK_UP_AND_LEARN("GuideLookUpAndLearn"),
    GUIDE_OFFLINE("GuideOffline"),
    ZOOM("Zoom"),
    FAVORITES("Favorites"),
    PRONUNCIATION_DIALOG("AudioDialog"),
    VOICE_TRANSLATE("Conversation"),
    RESET_PASSWORD("resetPassword"),
    REGISTER_EMAIL_INPUT("registerEmailInput")
}
