/*
 * Defines the "Purchase Restoration Tapped" analytics event with no properties, plus a factory
 * lambda that rebuilds this type from given properties and options.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Purchase restoration is tapped by user
 */
class PurchaseRestorationTapped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PurchaseRestorationTapped>(
  eventType = "Purchase Restoration Tapped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PurchaseRestorationTapped(eventProps, eventOpts) }
) {

  // Callers use this no-argument constructor; the private one is reached only through it and the
  // factory lambda.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
