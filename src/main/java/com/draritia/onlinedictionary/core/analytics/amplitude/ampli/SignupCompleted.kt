/*
 * Defines the "Signup Completed" analytics event, with an optional sign-up method string stored
 * under "sign up method".
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * The method is typed String? here, and leaving it out yields an empty property map.
 */
class SignupCompleted private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignupCompleted>(
    eventType = "Signup Completed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignupCompleted
) {

    // Only non-null properties are added to the event
    constructor(
        signUpMethod: String? = null
    ) : this(
        eventProperties = mapOf(
            *(if (signUpMethod != null) arrayOf("sign up method" to signUpMethod) else arrayOf())
        ),
        options = null
    )
}
