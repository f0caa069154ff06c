/*
 * Builds the "Translation Completed" event from a required page source and nine optional
 * translation details.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The private constructor takes a finished map; eventFactory is a lambda that constructs a new
 * TranslationCompleted from a property map and options.
 */
class TranslationCompleted private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<TranslationCompleted>(
  eventType = "Translation Completed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> TranslationCompleted(eventProperties, options) }
) {

  // Only pageSource is non-null, so "page source" is always present; with pageSource = "home" and
  // inputLanguage = "en", the map has exactly those two entries.
  constructor(
    pageSource: String,
    biDirectional: String? = null,
    cameraMethod: String? = null,
    dictionary: String? = null,
    inputLanguage: String? = null,
    outputLanguage: String? = null,
    resultType: String? = null,
    textSource: String? = null,
    translationMethod: String? = null,
    translationTrigger: String? = null
  ) : this(
    mutableMapOf<String, Any?>(
      "bi-directional" to biDirectional,
      "camera method" to cameraMethod,
      "dictionary" to dictionary,
      "input language" to inputLanguage,
      "output language" to outputLanguage,
      "page source" to pageSource,
      "result type" to resultType,
      "text source" to textSource,
      "translation method" to translationMethod,
      "translation trigger" to translationTrigger,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
