/*
 * Defines the property-less "Camera Translation Viewed" event; its null property map makes Ampli
 * log it with a null properties JSON.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class CameraTranslationViewed private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<CameraTranslationViewed>(
    eventType = "Camera Translation Viewed",
    eventProperties = eventProperties,
    options = options,
    ::CameraTranslationViewed
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
