/*
 * Defines the "Conjugation Viewed" event with no properties, so Ampli logs it with a null
 * properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class ConjugationViewed private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<ConjugationViewed>(
    eventType = "Conjugation Viewed",
    eventProperties = eventProperties,
    options = options,
    ::ConjugationViewed
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
