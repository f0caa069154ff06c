/*
 * Defines the property-less "Conversation Translation Viewed" event; its null property map makes
 * Ampli log it with a null properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class ConversationTranslationViewed private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<ConversationTranslationViewed>(
    eventType = "Conversation Translation Viewed",
    eventProperties = eventProperties,
    options = options,
    ::ConversationTranslationViewed
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
