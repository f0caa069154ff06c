/*
 * Defines the "Camera Translation Image Selected" event, which
 * Ampli.cameraTranslationImageSelected builds and tracks.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude.ampli

public class CameraTranslationImageSelected private constructor (
    eventProperties: Map<String, Any?>?, options: EventOptions? = null
) : Event<CameraTranslationImageSelected>(
    eventType = "Camera Translation Image Selected",
    eventProperties = eventProperties,
    options = options,
    ::CameraTranslationImageSelected
) {
    public constructor(
        cameraMethod: String? = null
    ) : this(
        eventProperties = buildMap {
         // A null cameraMethod leaves the map empty, so tracking sends an empty JSONObject rather
         // than null properties.
         if (cameraMethod != null) put("camera method", cameraMethod)
        },
        options = null
    )
}
