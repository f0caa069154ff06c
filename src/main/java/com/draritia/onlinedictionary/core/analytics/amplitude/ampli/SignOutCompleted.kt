/*
 * Defines the "Sign Out Completed" analytics event, which has no properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The private constructor takes a property map and options, and is also handed to the base class
 * as eventFactory.
 */
class SignOutCompleted private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignOutCompleted>(
    eventType = "Sign Out Completed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignOutCompleted
) {

    constructor() : this(
        eventProperties = null,
        options = null
    )
}
