/*
 * Records a tap on the get-premium call to action; the private constructor serves as the factory
 * options() uses.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Fired when customer taps the get premium call to action
 */
public class GetPremiumCtaTapped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<GetPremiumCtaTapped>(
  eventType = "Get Premium CTA Tapped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::GetPremiumCtaTapped,
) {
  /**
   * With no conversionPath the map is empty rather than null.
   */
  public constructor(conversionPath: String? = null) : this(
      eventProperties = mapOf(
        * (if (conversionPath != null) arrayOf("conversion path" to conversionPath) else emptyArray()),
      ),
      options = null,
  )
}
