/*
 * Defines the "Sign In Failed" analytics event, which carries an optional error code and error
 * description as string properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * Each argument adds its own pair, so passing only errorCode yields a one-entry map keyed "error
 * code".
 */
class SignInFailed private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignInFailed>(
    eventType = "Sign In Failed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignInFailed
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
