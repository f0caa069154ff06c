/*
 * Base for typed events; the self type E lets options() return the concrete subclass, rebuilt
 * through eventFactory.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public abstract class Event<E : Event<E>>(
  public val eventType: String,
  public val eventProperties: Map<String, Any?>?,
  public val options: EventOptions?,
  private val eventFactory: (Map<String, Any?>?, EventOptions?) -> E,
) {
  public fun options(
    userId: String? = null,
    deviceId: String? = null,
  ): E = options(EventOptions(userId = userId, deviceId = deviceId))

  /**
   * Swaps in options wholesale, with a copied property map.
   */
  public fun options(options: EventOptions): E =
      eventFactory(eventProperties?.toMap(), options)
}
