/*
 * Defines the "Conversation Translation Tapped" event, which Ampli.conversationTranslationTapped
 * builds and tracks.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class ConversationTranslationTapped private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<ConversationTranslationTapped>(
    eventType = "Conversation Translation Tapped",
    eventProperties = eventProperties,
    options = options,
    ::ConversationTranslationTapped
) {
    public constructor(
        inputLanguage: String? = null
    ) : this(
        eventProperties = buildMap {
         // The "input language" key appears only when a language is given; otherwise the event
         // carries an empty property map.
         if (inputLanguage != null) put("input language", inputLanguage)
        },
        options = null
    )
}
