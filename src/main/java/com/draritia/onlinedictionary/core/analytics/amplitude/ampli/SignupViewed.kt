/*
 * Builds the "Signup Viewed" event, carrying an optional conversion path under the "conversion
 * path" key.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class SignupViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<SignupViewed>(
  eventType = "Signup Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> SignupViewed(eventProperties, options) }
) {

  // Null values are dropped, so SignupViewed() passes an empty map and SignupViewed("x") passes a
  // one-entry map.
  constructor(conversionPath: String? = null) : this(
    mutableMapOf<String, Any?>(
      "conversion path" to conversionPath,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
