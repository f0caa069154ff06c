/*
 * Maps whether a camera translation used an existing or a new image to its reported string.
 */
package com.draritia.onlinedictionary.core.analytics.amplitude

enum class CameraMethod(val method: String) {
    EXISTING("existing image"),
    NEW("new image")
}
