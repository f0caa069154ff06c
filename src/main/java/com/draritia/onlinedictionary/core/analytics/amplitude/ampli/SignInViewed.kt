/*
 * Defines the "Sign In Viewed" analytics event, with an optional conversion path stored under the
 * "conversion path" property.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * A null path leaves the property map empty rather than null.
 */
class SignInViewed private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignInViewed>(
    eventType = "Sign In Viewed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignInViewed
) {

    // Only non-null properties are added to the event
    constructor(
        conversionPath: String? = null
    ) : this(
        eventProperties = mapOf(
            *(if (conversionPath != null) arrayOf("conversion path" to conversionPath) else arrayOf())
        ),
        options = null
    )
}
