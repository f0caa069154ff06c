/*
 * Builds the "Translation Failed" event from nine optional details, including an error code and
 * description, keyed by names that contain spaces or a hyphen.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The private constructor accepts the finished map; only the public constructor below builds it
 * from named arguments.
 */
class TranslationFailed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<TranslationFailed>(
  eventType = "Translation Failed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> TranslationFailed(eventProperties, options) }
) {

  // Every parameter is nullable, so TranslationFailed() yields an empty map rather than null;
  // setting only errorCode = "E1" yields the single "error code" entry.
  constructor(
    biDirectional: String? = null,
    cameraMethod: String? = null,
    errorCode: String? = null,
    errorDescription: String? = null,
    inputLanguage: String? = null,
    outputLanguage: String? = null,
    resultType: String? = null,
    translationMethod: String? = null,
    translationTrigger: String? = null
  ) : this(
    mutableMapOf<String, Any?>(
      "bi-directional" to biDirectional,
      "camera method" to cameraMethod,
      "error code" to errorCode,
      "error description" to errorDescription,
      "input language" to inputLanguage,
      "output language" to outputLanguage,
      "result type" to resultType,
      "translation method" to translationMethod,
      "translation trigger" to translationTrigger,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
