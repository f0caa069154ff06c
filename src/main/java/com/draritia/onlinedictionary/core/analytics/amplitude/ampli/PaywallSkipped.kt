/*
 * Defines the "Paywall Skipped" analytics event without properties; the factory lambda rebuilds
 * this type from given properties and options.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Paywall gets skipped
 */
class PaywallSkipped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PaywallSkipped>(
  eventType = "Paywall Skipped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PaywallSkipped(eventProps, eventOpts) }
) {

  // Passes null properties and options, so nothing beyond the type name is set.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
