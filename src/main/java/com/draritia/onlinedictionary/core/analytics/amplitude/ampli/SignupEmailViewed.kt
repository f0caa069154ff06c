/*
 * Defines the "Signup Email Viewed" analytics event, which has no properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class SignupEmailViewed private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignupEmailViewed>(
    eventType = "Signup Email Viewed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignupEmailViewed
) {

    /**
     * Both the property map and the options are null here, not empty.
     */
    constructor() : this(
        eventProperties = null,
        options = null
    )
}
