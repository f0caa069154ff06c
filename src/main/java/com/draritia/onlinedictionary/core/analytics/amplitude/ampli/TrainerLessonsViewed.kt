/*
 * Builds the "Trainer Lessons Viewed" event, which carries no properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class TrainerLessonsViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<TrainerLessonsViewed>(
  eventType = "Trainer Lessons Viewed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> TrainerLessonsViewed(eventProperties, options) }
) {

  // Passes a null property map, not an empty one, and null options.
  constructor() : this(null, null)
}
