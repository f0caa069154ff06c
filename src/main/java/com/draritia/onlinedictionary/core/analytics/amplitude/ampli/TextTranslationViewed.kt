/*
 * Builds the "Text Translation Viewed" event, which has no properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class TextTranslationViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<TextTranslationViewed>(
  eventType = "Text Translation Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> TextTranslationViewed(eventProperties, options) }
) {

  // Passes null rather than an empty map for properties, and null options.
  constructor() : this(null, null)
}
