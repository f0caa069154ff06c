/*
 * Defines the "Dictionary Deletion Confirmed" event, which has no properties;
 * Ampli.dictionaryDeletionConfirmed sends it with a null properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class DictionaryDeletionConfirmed private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<DictionaryDeletionConfirmed>(
    eventType = "Dictionary Deletion Confirmed",
    eventProperties = eventProperties,
    options = options,
    ::DictionaryDeletionConfirmed
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
