/*
 * Records a tap on the dictionary download control, carrying the same three properties as the
 * confirmed event under its own event type.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Fired when customer taps download dictionar(y)
 */
public class DictionaryDownloadTapped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<DictionaryDownloadTapped>(
  eventType = "Dictionary Download Tapped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::DictionaryDownloadTapped,
) {
  /**
   * The required count is always added last; a null conversionPath or dictionary spreads an empty
   * array, so (1) gives {"nr of dictionaries"=1}.
   */
  public constructor(
      nrOfDictionaries: Int,
      conversionPath: String? = null,
      dictionary: String? = null,
  ) : this(
      eventProperties = mapOf(
        * (if (conversionPath != null) arrayOf("conversion path" to conversionPath) else emptyArray()),
        * (if (dictionary != null) arrayOf("dictionary" to dictionary) else emptyArray()),
        "nr of dictionaries" to nrOfDictionaries,
      ),
      options = null,
  )
}
