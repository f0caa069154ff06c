/*
 * Defines the "Add To Favorites Tapped" analytics event, which has no properties and no options;
 * Ampli.addToFavoritesTapped builds it and passes it to track.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class AddToFavoritesTapped private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<AddToFavoritesTapped>(
    eventType = "Add To Favorites Tapped",
    eventProperties = eventProperties,
    options = options,
    ::AddToFavoritesTapped
) {
    public constructor(
    ) : this(
        eventProperties = null,
        options = null
    )
}
