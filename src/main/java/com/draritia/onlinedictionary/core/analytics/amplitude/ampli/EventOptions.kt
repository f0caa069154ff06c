/*
 * User and device ids that Event.options attaches to a rebuilt event.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class EventOptions(
  public val userId: String? = null,
  public val deviceId: String? = null,
)
