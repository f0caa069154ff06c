/*
 * Builds a user-trait event: each of seventeen optional String arguments becomes a map entry under
 * a spaced lowercase key, and null arguments are left out. As in the other Event subclasses, the
 * private constructor is also the eventFactory, so options() returns a new Identify with the same
 * traits and fresh EventOptions.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The backslash keeps "$identify" a literal event type rather than a string template that would
 * read a variable named identify.
 */
public class Identify private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<Identify>(
  eventType = "\$identify",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::Identify,
) {
  /**
   * Every value, counts included, is a String, so callers must format numbers themselves. Entries
   * follow parameter order: Identify(accountType = "free", productId = "p1") yields {"account
   * type"="free", "product id"="p1"}, and Identify() yields an empty map, not null.
   */
  public constructor(
      accountType: String? = null,
      adTrackingPermission: String? = null,
      cameraPermission: String? = null,
      consentType: String? = null,
      experiment: String? = null,
      love: String? = null,
      microphonePermission: String? = null,
      numberOfActiveSubscriptions: String? = null,
      photoPermission: String? = null,
      productId: String? = null,
      pushNotificationPermission: String? = null,
      signupSource: String? = null,
      speechRecognitionPermission: String? = null,
      subscriptionInterval: String? = null,
      subscriptionSource: String? = null,
      subscriptionStatus: String? = null,
      totalAdViewCount: String? = null,
  ) : this(
      eventProperties = mapOf(
        * (if (accountType != null) arrayOf("account type" to accountType) else emptyArray()),
        * (if (adTrackingPermission != null) arrayOf("ad tracking permission" to adTrackingPermission) else emptyArray()),
        * (if (cameraPermission != null) arrayOf("camera permission" to cameraPermission) else emptyArray()),
        * (if (consentType != null) arrayOf("consent type" to consentType) else emptyArray()),
        * (if (experiment != null) arrayOf("experiment" to experiment) else emptyArray()),
        * (if (love != null) arrayOf("love" to love) else emptyArray()),
        * (if (microphonePermission != null) arrayOf("microphone permission" to microphonePermission) else emptyArray()),
        * (if (numberOfActiveSubscriptions != null) arrayOf("number of active subscriptions" to numberOfActiveSubscriptions) else emptyArray()),
        * (if (photoPermission != null) arrayOf("photo permission" to photoPermission) else emptyArray()),
        * (if (productId != null) arrayOf("product id" to productId) else emptyArray()),
        * (if (pushNotificationPermission != null) arrayOf("push notification permission" to pushNotificationPermission) else emptyArray()),
        * (if (signupSource != null) arrayOf("signup source" to signupSource) else emptyArray()),
        * (if (speechRecognitionPermission != null) arrayOf("speech recognition permission" to speechRecognitionPermission) else emptyArray()),
        * (if (subscriptionInterval != null) arrayOf("subscription interval" to subscriptionInterval) else emptyArray()),
        * (if (subscriptionSource != null) arrayOf("subscription source" to subscriptionSource) else emptyArray()),
        * (if (subscriptionStatus != null) arrayOf("subscription status" to subscriptionStatus) else emptyArray()),
        * (if (totalAdViewCount != null) arrayOf("total ad view count" to totalAdViewCount) else emptyArray()),
      ),
      options = null,
  )
}
