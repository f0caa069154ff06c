/*
 * Defines the "Share Translation Tapped" analytics event with no properties, built through the
 * public no-argument constructor.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

class ShareTranslationTapped private constructor(
    eventProperties: Map<String, Any?>?,
    options: EventOptions? = null
) : Event<ShareTranslationTapped>(
    eventType = "Share Translation Tapped",
    eventProperties = eventProperties,
    options = options,
    eventFactory = ::ShareTranslationTapped
) {

    /**
     * Sends a null property map and null options to the private constructor.
     */
    constructor() : this(
        eventProperties = null,
        options = null
    )
}
