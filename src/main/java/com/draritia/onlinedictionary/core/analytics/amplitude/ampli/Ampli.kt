/*
 * Wraps one AmplitudeClient behind the global ampli object. load picks or creates the client, sets
 * a tracking plan, and attaches ingestion metadata by reflection. Each typed method builds an
 * Event subclass and hands it to track. track applies user and device IDs through
 * handleEventOptions, then converts the event's property map to a JSONObject before logging it.
 * load must run first: until then track, identify and flush print a warning and do nothing, and
 * when the disabled flag is set they return silently. The client and the disabled flag are the
 * only state the methods share.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.AmplitudeServerZone
import com.amplitude.api.MiddlewareExtra
import com.amplitude.api.Plan
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared instance that the app calls; all state lives in this one object, so load should be called
 * on it once at startup.
 */
public val ampli: Ampli = Ampli()

open class Ampli {
    // Null until load succeeds. isLoaded and every guard test this field, and load never replaces
    // it once it is set.
    private var _client: AmplitudeClient? = null
    // Set from LoadOptions on every load call, even a repeated one, so a second load can still
    // switch tracking on or off.
    private var disabled: Boolean = false

    val isLoaded: Boolean
        get() = _client != null
    // Reads isInitializedAndEnabled only for its warning and ignores the result, so a disabled
    // client is still returned; before load, the !! throws NullPointerException.
    val client: AmplitudeClient
        get() {
            isInitializedAndEnabled
            return _client!!
        }

    // Resolves the client in this order: an instance given in the client options wins. Otherwise a
    // key initializes the default Amplitude instance; the key comes from API_KEY when an
    // environment is set, or else from client.apiKey.
    open fun load(appContext: Context, options: LoadOptions) {
        disabled = options.disabled ?: false
        if (this.isLoaded) {
            System.err.println("Warning: Ampli is already initialized. ampli.load() should be called once at application start up.")
            return
        }

        val clientOptions: LoadClientOptions? = options.client;

        var apiKey = clientOptions?.apiKey ?: ""
        // An environment overrides any client.apiKey; for example, environment PRODUCTION together
        // with apiKey "abc" uses the PRODUCTION entry of API_KEY.
        if (options.environment != null) {
            apiKey = API_KEY[options.environment].toString()
        }

        if (clientOptions?.instance != null) {
            this._client = clientOptions.instance
        } else if (apiKey == "") {
            System.err.println("ampli.load() requires 'environment', 'client.apiKey', or 'client.instance'")
            return
        } else {
            this._client = Amplitude.getInstance()

            // The application context is passed so the client does not keep a shorter-lived
            // context such as an Activity alive.
            this._client?.initialize(appContext.applicationContext, apiKey)
            // Every default-created client sends to the EU zone; a caller-supplied instance keeps
            // whatever zone it already has.
            this._client?.setServerZone(AmplitudeServerZone.EU)
        }

        if (this._client != null) {
            // A plan from the client options replaces the default observePlan.
            val plan: Plan = clientOptions?.plan ?: observePlan
            this._client!!.setPlan(plan)
        }

        // IngestionMetadata is looked up by reflection because older SDK versions don't have it
        try {
            val ingestionMetadataClass =
                Class.forName("com.amplitude.api.IngestionMetadata")
            val setSourceName =
                ingestionMetadataClass.getMethod("setSourceName", String::class.java)
            val setSourceVersion =
                ingestionMetadataClass.getMethod("setSourceVersion", String::class.java)
            val immd = ingestionMetadataClass.newInstance()
            setSourceName.invoke(immd, "android-kotlin-ampli")
            setSourceVersion.invoke(immd, "1.0.0")
            val setIngestionMetadata =
                AmplitudeClient::class.java.getMethod(
                    "setIngestionMetadata",
                    ingestionMetadataClass
                )
            // Goes through the client getter; this is reached only with _client set, because the
            // key-less path returned earlier.
            setIngestionMetadata.invoke(client, immd)
        } catch (e: ClassNotFoundException) {
            println(
                "com.amplitude.api.IngestionMetadata is available starting from Android SDK 2.38.2 version"
            )
        } catch (e: NoSuchMethodException) {
            println(
                "com.amplitude.api.IngestionMetadata is available starting from Android SDK 2.38.2 version"
            )
        } catch (e: SecurityException) {
            println(
                "com.amplitude.api.IngestionMetadata is available starting from Android SDK 2.38.2 version"
            )
        } catch (e: Exception) {
            // Every other exception is caught as well, so reflection problems never escape load,
            // and the client and plan set above stay in place.
            System.err.println("Unexpected error when setting IngestionMetadata")
        }
    }

    // Order matters: user and device IDs are applied to the client before logEvent so that they
    // attach to this event. overrideOptions take precedence over the event's own options, field by
    // field.
    open fun track(event: Event<*>, overrideOptions: EventOptions? = null,
              extra: MiddlewareExtra? = null) {
        if (!this.isInitializedAndEnabled) {
            return
        }
        handleEventOptions(event.options, overrideOptions)
        this._client?.logEvent(event.eventType, getEventPropertiesJson(event), extra)
    }

    // Sets the user ID first, with the userId argument taking precedence over both option sets,
    // then sends the event's properties as user properties; with no event, the properties JSON is
    // null.
    open fun identify(userId: String?, event: Identify? = null,
                 overrideOptions: EventOptions? = null, extra: MiddlewareExtra? = null) {
        if (!this.isInitializedAndEnabled) {
            return
        }

        handleEventOptions(event?.options, overrideOptions, userId)
        this._client?.setUserProperties(getEventPropertiesJson(event), extra)
    }

    // Asks the client to upload queued events now, behind the same load and disabled guards as
    // track.
    open fun flush() {
        if (!this.isInitializedAndEnabled) {
            return
        }

        this._client?.uploadEvents()
    }

    // Each typed method below only constructs the matching event and calls track with no override
    // options. In the event classes shown, optional arguments left null are not put into the
    // property map.
    fun addToFavoritesTapped() {
        track(AddToFavoritesTapped())
    }

    fun audioTapped(language: String, source: String) {
        track(AudioTapped(language, source))
    }

    fun cameraTranslationImageSelected(cameraMethod: String? = null) {
        track(CameraTranslationImageSelected(cameraMethod))
    }

    fun cameraTranslationViewed() {
        track(CameraTranslationViewed())
    }

    fun conjugationViewed() {
        track(ConjugationViewed())
    }

    fun conversationTranslationTapped(inputLanguage: String? = null) {
        track(ConversationTranslationTapped(inputLanguage))
    }

    fun conversationTranslationViewed() {
        track(ConversationTranslationViewed())
    }

    fun copyTranslationTapped() {
        track(CopyTranslationTapped())
    }

    fun dictionaryDeletionConfirmed() {
        track(DictionaryDeletionConfirmed())
    }

    fun dictionaryDeletionTapped() {
        track(DictionaryDeletionTapped())
    }

    fun dictionaryDownloadConfirmed(nrOfDictionaries: Int, conversionPath: String? = null, dictionary: String? = null) {
        track(DictionaryDownloadConfirmed(nrOfDictionaries, conversionPath, dictionary))
    }

    fun dictionaryDownloadSkipped() {
        track(DictionaryDownloadSkipped())
    }

    fun dictionaryDownloadTapped(nrOfDictionaries: Int, conversionPath: String? = null, dictionary: String? = null) {
        track(DictionaryDownloadTapped(nrOfDictionaries, conversionPath, dictionary))
    }

    fun exportToTrainerSelected() {
        track(ExportToTrainerSelected())
    }

    fun getPremiumCtaTapped(conversionPath: String? = null) {
        track(GetPremiumCtaTapped(conversionPath))
    }

    fun instantCameraTranslationUsed(inputLanguage: String? = null, outputLanguage: String? = null) {
        track(InstantCameraTranslationUsed(inputLanguage, outputLanguage))
    }

    fun newTranslationTapped() {
        track(NewTranslationTapped())
    }

    fun passwordForgottenFailed(errorCode: String? = null, errorDescription: String? = null) {
        track(PasswordForgottenFailed(errorCode, errorDescription))
    }

    fun passwordForgottenSubmitted() {
        track(PasswordForgottenSubmitted())
    }

    fun passwordForgottenViewed() {
        track(PasswordForgottenViewed())
    }

    fun paywallSkipped() {
        track(PaywallSkipped())
    }

    fun paywallViewed(conversionPath: String? = null) {
        track(PaywallViewed(conversionPath))
    }

    fun privacyPolicyConsentSelected() {
        track(PrivacyPolicyConsentSelected())
    }

    fun purchaseRestorationTapped() {
        track(PurchaseRestorationTapped())
    }

    fun shareTranslationTapped() {
        track(ShareTranslationTapped())
    }

    fun signInCompleted(signInMethod: Any? = null) {
        track(SignInCompleted(signInMethod))
    }

    fun signInFailed(errorCode: String? = null, errorDescription: String? = null) {
        track(SignInFailed(errorCode, errorDescription))
    }

    fun signInViewed(conversionPath: String? = null) {
        track(SignInViewed(conversionPath))
    }

    fun signOutCompleted() {
        track(SignOutCompleted())
    }

    fun signOutFailed(errorCode: String? = null, errorDescription: String? = null) {
        track(SignOutFailed(errorCode, errorDescription))
    }

    fun signupCompleted(signUpMethod: String? = null) {
        track(SignupCompleted(signUpMethod))
    }

    fun signupEmailViewed() {
        track(SignupEmailViewed())
    }

    fun signupFailed(errorCode: String? = null, errorDescription: String? = null) {
        track(SignupFailed(errorCode, errorDescription))
    }

    fun signupSkipped() {
        track(SignupSkipped())
    }

    fun signupViewed(conversionPath: String? = null) {
        track(SignupViewed(conversionPath))
    }

    fun subscriptionSubmissionFailed(errorCode: String? = null, errorDescription: String? = null) {
        track(SubscriptionSubmissionFailed(errorCode, errorDescription))
    }

    // The first five arguments are required and non-null; only conversionPath may be left out.
    fun subscriptionSubmitted(interval: String, paymentMethod: String, productId: String, subscriptionType: String, trial: String, conversionPath: String? = null) {
        track(SubscriptionSubmitted(interval, paymentMethod, productId, subscriptionType, trial, conversionPath))
    }

    fun textTranslationViewed() {
        track(TextTranslationViewed())
    }

    fun trainerLessonsViewed() {
        track(TrainerLessonsViewed())
    }

    // pageSource is the only required argument; the nine others default to null.
    fun translationCompleted(pageSource: String, biDirectional: String? = null, cameraMethod: String? = null, dictionary: String? = null, inputLanguage: String? = null, outputLanguage: String? = null, resultType: String? = null, textSource: String? = null, translationMethod: String? = null, translationTrigger: String? = null) {
        track(TranslationCompleted(pageSource, biDirectional, cameraMethod, dictionary, inputLanguage, outputLanguage, resultType, textSource, translationMethod, translationTrigger))
    }

    // Unlike translationCompleted, every argument here is optional.
    fun translationFailed(biDirectional: String? = null, cameraMethod: String? = null, errorCode: String? = null, errorDescription: String? = null, inputLanguage: String? = null, outputLanguage: String? = null, resultType: String? = null, translationMethod: String? = null, translationTrigger: String? = null) {
        track(TranslationFailed(biDirectional, cameraMethod, errorCode, errorDescription, inputLanguage, outputLanguage, resultType, translationMethod, translationTrigger))
    }

    fun userGuideViewed(conversionPath: String? = null) {
        track(UserGuideViewed(conversionPath))
    }

    fun zoomViewed() {
        track(ZoomViewed())
    }

    // userId resolves as the argument, then overrideOptions, then the event's options; for
    // example, identify("u1") with an override userId of "u2" sets "u1". deviceId skips the
    // argument step. A null result leaves the client's current ID untouched rather than clearing
    // it.
    private fun handleEventOptions(options: EventOptions?, overrideOptions: EventOptions?, overrideUserId: String? = null) {
        var userId: String? = overrideUserId

        userId = userId
            ?: overrideOptions?.userId
            ?: options?.userId

        if (userId != null) {
            _client?.setUserId(userId)
        }

        val deviceId: String? = overrideOptions?.deviceId ?: options?.deviceId

        if (deviceId != null) {
            _client?.setDeviceId(deviceId)
        }
    }

    // Prints a warning only when the client is not loaded; when it is loaded but disabled, this
    // returns false without printing.
    private val isInitializedAndEnabled: Boolean
        get() {
            if (!this.isLoaded) {
                System.err.println("Ampli is not yet initialized. Have you called `ampli.load()` on app start?")
                return false
            }

            return !this.disabled
        }

    // Returns null when the event or its map is null, as for AddToFavoritesTapped, whereas an
    // empty map from buildMap gives an empty JSONObject. Each key is converted on its own, so one
    // bad value does not lose the others.
    private fun getEventPropertiesJson(event: Event<*>?): JSONObject? {
        val eventProperties: Map<String, Any?>? = event?.eventProperties
        if (eventProperties == null) {
            return null
        }
        val propertiesJson = JSONObject()
        for (key in eventProperties.keys) {
            var value = eventProperties[key]
            try {
                if (value != null) {
                    // Object arrays and primitive arrays both report isArray; either kind is
                    // turned into a JSONArray before it is stored.
                    if (value.javaClass.isArray) {
                        value = getJsonArray(value)
                    }
                    // JSONObject.put returns the object itself, so a stored non-null value skips
                    // the NULL write below; only null values reach it.
                    if (propertiesJson.put(key, value) != null) {
                        continue
                    }
                }
                // Null values are written as JSONObject.NULL, so the key is kept with an explicit
                // null instead of being absent.
                propertiesJson.put(key, JSONObject.NULL)
            } catch (e: JSONException) {
                // A value that put rejects is left out, and the loop continues with the next key.
                System.err.println("Error converting properties to JSONObject: " + e.message)
            }
        }
        return propertiesJson
    }

    // The JSONArray(Object) constructor accepts any Java array; if it throws, an empty array is
    // stored so the key still appears.
    private fun getJsonArray(value: Any): JSONArray? {
        var jsonArrayProperty: JSONArray? = null
        try {
            jsonArrayProperty = JSONArray(value)
        } catch (e: JSONException) {
            System.err.printf("Error converting value to JSONArray: %s%n", e.message)
            jsonArrayProperty = JSONArray()
        }
        return jsonArrayProperty
    }

    // Selects which API_KEY entry load uses when LoadOptions.environment is set.
    enum class Environment {
        PRODUCTION,
        DEVELOPMENT
    }

    companion object {
        /**
         * Keys per environment; load reads this map instead of client.apiKey whenever an
         * environment is given.
         */
        val API_KEY: Map<Environment, String> = mapOf(
            Environment.PRODUCTION to "YOUR_PRODUCTION_API_KEY",
            Environment.DEVELOPMENT to "YOUR_DEVELOPMENT_API_KEY"
        )

        /**
         * Default tracking plan that load attaches when the client options supply none.
         */
        private val observePlan: Plan = Plan()
            .setBranch("main")
            .setSource("android")
            .setVersion("31")
    }
}
