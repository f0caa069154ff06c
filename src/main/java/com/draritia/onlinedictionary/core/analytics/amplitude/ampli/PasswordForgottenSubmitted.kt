/*
 * Defines the "Password Forgotten Submitted" analytics event, which carries no properties; its
 * factory lambda lets Event create further instances of this same type.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Submit button gets tapped on the password forgotten view
 */
class PasswordForgottenSubmitted private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<PasswordForgottenSubmitted>(
  eventType = "Password Forgotten Submitted",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> PasswordForgottenSubmitted(eventProps, eventOpts) }
) {

  // Public entry point; properties and options are passed as null rather than as an empty map.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
