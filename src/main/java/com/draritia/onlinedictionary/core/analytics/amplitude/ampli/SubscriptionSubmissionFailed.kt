/*
 * Builds the "Subscription Submission Failed" event from an optional error code and error
 * description, each stored under a key name containing a space.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class SubscriptionSubmissionFailed private constructor(
  eventProperties: Map<String, Any?>?,
  options: EventOptions? = null,
) : Event<SubscriptionSubmissionFailed>(
  eventType = "Subscription Submission Failed",
  eventProperties = eventProperties,
  options = options,
  eventFactory = { eventProperties, options -> SubscriptionSubmissionFailed(eventProperties, options) }
) {

  // Null arguments are dropped: errorCode = "E1" alone gives only the "error code" entry, and no
  // arguments give an empty map.
  constructor(errorCode: String? = null, errorDescription: String? = null) : this(
    mutableMapOf<String, Any?>(
      "error code" to errorCode,
      "error description" to errorDescription,
    ).mapNotNull { if (it.value != null) it.key to it.value!! else null }.toMap()
  )
}
