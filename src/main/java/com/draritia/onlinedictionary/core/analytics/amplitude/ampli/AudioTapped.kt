/*
 * Defines the "Audio Tapped" event with two required string properties, "language" and "source",
 * which are always put into its map; Ampli.audioTapped sends it.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class AudioTapped private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<AudioTapped>(
    eventType = "Audio Tapped",
    eventProperties = eventProperties,
    options = options,
    ::AudioTapped
) {
    public constructor(
        language: String, `source`: String
    ) : this(
        eventProperties = buildMap {
         put("language", language)
         put("source", `source`)
        },
        options = null
    )
}
