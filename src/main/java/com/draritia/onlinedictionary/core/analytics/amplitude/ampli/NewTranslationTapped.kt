package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Card to do a new translation is selected by user
 */
class NewTranslationTapped private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<NewTranslationTapped>(
  eventType = "New Translation Tapped",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProps, eventOpts -> NewTranslationTapped(eventProps, eventOpts) }
) {

  // Public entry point takes no arguments; the event carries null properties, not an empty map.
  constructor() : this(
    eventProperties = null,
    options = null
  )
}
