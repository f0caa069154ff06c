package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Fired when customer selects the export to trainer option in the action menu
 */
public class ExportToTrainerSelected private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<ExportToTrainerSelected>(
  eventType = "Export To Trainer Selected",
  eventProperties = eventProperties,
  options = options,
  eventFactory = ::ExportToTrainerSelected,
) {
  /**
   * This event has no properties, so eventProperties stays null instead of an empty map.
   */
  public constructor() : this(
      eventProperties = null,
      options = null,
  )
}
