/*
 * Records a confirmed dictionary download as a self-typed Event; the private constructor doubles
 * as the factory that options() calls to rebuild it with new EventOptions.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Fired when customer proceeds with download
 */
public class DictionaryDownloadConfirmed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<DictionaryDownloadConfirmed>(
  eventType = "Dictionary Download Confirmed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::DictionaryDownloadConfirmed,
) {
  /**
   * Only non-null optional values get a key, so (2, dictionary = "en") yields {"dictionary"="en",
   * "nr of dictionaries"=2}.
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
