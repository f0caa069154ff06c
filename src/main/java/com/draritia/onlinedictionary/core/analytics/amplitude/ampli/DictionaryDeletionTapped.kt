/*
 * Defines the "Dictionary Deletion Tapped" event, which has no properties;
 * Ampli.dictionaryDeletionTapped sends it with a null properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class DictionaryDeletionTapped private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<DictionaryDeletionTapped>(
    eventType = "Dictionary Deletion Tapped",
    eventProperties = eventProperties,
    options = options,
    ::DictionaryDeletionTapped
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
