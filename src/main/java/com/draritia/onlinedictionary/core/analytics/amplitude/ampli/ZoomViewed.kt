/*
 * Declares the "Zoom Viewed" event with no properties, passing its base a lambda that rebuilds
 * ZoomViewed.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class ZoomViewed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null
) : Event<ZoomViewed>("Zoom Viewed", eventProperties, options, { p, o -> ZoomViewed(p, o) }) {

  constructor() : this(null, null)
}
