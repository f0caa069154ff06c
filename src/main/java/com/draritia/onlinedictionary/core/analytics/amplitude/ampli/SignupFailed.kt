/*
 * Defines the "Signup Failed" analytics event, with an optional error code and error description
 * string as properties.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The keys "error code" and "error description" match those of the sign-in and sign-out failure
 * events, and a null argument drops its key.
 */
class SignupFailed private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignupFailed>(
    eventType = "Signup Failed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignupFailed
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
