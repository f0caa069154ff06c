/*
 * Defines the "Sign Out Failed" analytics event, which reports an optional error code and error
 * description as string properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Each argument is checked separately: with neither given the map is empty, and with both it holds
 * two entries, code first and then description.
 */
class SignOutFailed private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignOutFailed>(
    eventType = "Sign Out Failed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignOutFailed
) {

    // Only non-null properties are added to the event
    constructor(
        errorCode: String? = null,
        errorDescription: String? = null
    ) : this(
        eventProperties = mapOf(
            *(if (errorCode != null) arrayOf("error code" to errorCode) else arrayOf()),
            *(if (errorDescription != null) arrayOf("error description" to errorDescription) else arrayOf())
        ),
        options = null
    )
}
