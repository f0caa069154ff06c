package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class SignOutCompleted private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignOutCompleted>(
    eventName = "Sign Out Completed",
    eventProperties = eventProperties,
    options = options,
    factory = ::SignOutCompleted
) {

    /**
     * Takes no properties; null is passed for both properties and options.
     */
    constructor() : this(
        eventProperties = null,
        options = null
    )
}
