package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Event sent when the instant camera translation is used.
 */
class InstantCameraTranslationUsed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<InstantCameraTranslationUsed>(
  eventType = "Instant Camera Translation Used",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> InstantCameraTranslationUsed(eventProps, eventOpts) }
) {

  /**
   * @param inputLanguage - examples: eng, ger, chn, spa
   * @param outputLanguage - examples: eng, ger, chn, spa
   */
  constructor(
    inputLanguage: String? = null,
    outputLanguage: String? = null,
  ) : this(
    eventProperties = mapOf<String, Any?>(
      *(if (inputLanguage != null) arrayOf<Pair<String, Any?>>("input language" to inputLanguage) else arrayOf<Pair<String, Any?>>()),
      *(if (outputLanguage != null) arrayOf<Pair<String, Any?>>("output language" to outputLanguage) else arrayOf<Pair<String, Any?>>()),
    ),
    options = null
  )
}
