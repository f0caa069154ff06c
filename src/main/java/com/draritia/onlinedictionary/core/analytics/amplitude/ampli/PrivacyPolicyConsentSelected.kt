/*
 * Defines the "Privacy Policy Consent Selected" analytics event, which has no properties; Event
 * receives a factory lambda that rebuilds this type from properties and options.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Privacy policy consent gets selected
 */
class PrivacyPolicyConsentSelected private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PrivacyPolicyConsentSelected>(
  eventType = "Privacy Policy Consent Selected",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PrivacyPolicyConsentSelected(eventProps, eventOpts) }
) {

  // Takes no arguments, so the property map is null rather than empty.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
