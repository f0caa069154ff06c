/*
 * Builds the "Subscription Submitted" event from five required purchase strings and an optional
 * conversion path.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class SubscriptionSubmitted private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<SubscriptionSubmitted>(
  eventType = "Subscription Submitted",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> SubscriptionSubmitted(eventProperties, options) }
) {

  // The five non-null parameters always appear in the map; only "conversion path" can be removed
  // by the null filter, so the map holds five or six entries.
  constructor(
    interval: String,
    paymentMethod: String,
    productId: String,
    subscriptionType: String,
    trial: String,
    conversionPath: String? = null
  ) : this(
    mutableMapOf<String, Any?>(
      "conversion path" to conversionPath,
      "interval" to interval,
      "payment method" to paymentMethod,
      "product id" to productId,
      "subscription type" to subscriptionType,
      "trial" to trial,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
