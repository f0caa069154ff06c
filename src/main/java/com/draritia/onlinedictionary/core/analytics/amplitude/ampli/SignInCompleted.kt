/*
 * Defines the "Sign In Completed" analytics event, whose public constructor accepts a sign-in
 * method of any type and stores it under "sign in method".
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

/**
 * With no argument the spread array is empty, so SignInCompleted() sends an empty map, not null.
 */
class SignInCompleted private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<SignInCompleted>(
    eventType = "Sign In Completed",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::SignInCompleted
) {

    // Only non-null properties are added to the event
    constructor(
        signInMethod: Any? = null
    ) : this(
        eventProperties = mapOf(
            *(if (signInMethod != null) arrayOf("sign in method" to signInMethod) else arrayOf())
        ),
        options = null
    )
}
