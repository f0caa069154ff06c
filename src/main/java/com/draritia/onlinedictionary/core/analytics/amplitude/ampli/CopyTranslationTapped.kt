/*
 * Defines the "Copy Translation Tapped" event, which has no properties;
 * Ampli.copyTranslationTapped sends it with a null properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class CopyTranslationTapped private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<CopyTranslationTapped>(
    eventType = "Copy Translation Tapped",
    eventProperties = eventProperties,
    options = options,
    ::CopyTranslationTapped
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
