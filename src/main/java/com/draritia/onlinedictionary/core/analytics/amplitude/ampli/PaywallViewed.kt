package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Paywall comes up
 */
class PaywallViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PaywallViewed>(
  eventType = "Paywall Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PaywallViewed(eventProps, eventOpts) }
) {

  /**
   * @param conversionPath - separates different paywall events, e.g. 'ghost_scanner'
   */
  constructor(
    conversionPath: String? = null,
  ) : this(
    eventProperties = mapOf<String, Any?>(
      *(if (conversionPath != null) arrayOf<Pair<String, Any?>>("conversion path" to conversionPath) else arrayOf<Pair<String, Any?>>()),
    ),
    options = null
  )
}
