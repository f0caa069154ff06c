/*
 * Defines the "Password Forgotten Viewed" analytics event with no properties, plus a factory
 * lambda that rebuilds this type from given properties and options.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Password forgotten view appears
 */
class PasswordForgottenViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PasswordForgottenViewed>(
  eventType = "Password Forgotten Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PasswordForgottenViewed(eventProps, eventOpts) }
) {

  // The only public constructor takes no arguments, so the property map is always null here.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
