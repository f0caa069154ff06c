/*
 * Builds the "User Guide Viewed" event with an optional conversion path stored under the
 * "conversion path" key.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class UserGuideViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<UserGuideViewed>(
  eventType = "User Guide Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> UserGuideViewed(eventProperties, options) }
) {

  // A null conversionPath is filtered out, leaving an empty map rather than a null one.
  constructor(conversionPath: String? = null) : this(
    mutableMapOf<String, Any?>(
      "conversion path" to conversionPath,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
