/*
 * Defines the "Signup Skipped" analytics event, which carries no properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Its only public entry point is the no-argument constructor, and the constructor that takes
 * properties stays private.
 */
class SignupSkipped private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignupSkipped>(
    eventType = "Signup Skipped",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignupSkipped
) {

    constructor() : this(
        eventProperties = null,
        options = null
    )
}
