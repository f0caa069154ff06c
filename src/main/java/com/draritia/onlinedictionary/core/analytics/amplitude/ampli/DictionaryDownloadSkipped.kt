/*
 * A property-less Event; its private constructor is the factory options() calls to rebuild it.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Fired when customer taps skip
 */
public class DictionaryDownloadSkipped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<DictionaryDownloadSkipped>(
  eventType = "Dictionary Download Skipped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::DictionaryDownloadSkipped,
) {
  /**
   * Passes null, not an empty map, so eventProperties stays null.
   */
  public constructor() : this(
      eventProperties = null,
      options = null,
  )
}
