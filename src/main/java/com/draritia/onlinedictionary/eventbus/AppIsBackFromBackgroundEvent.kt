/*
 * Marker event with no data, posted by postAppIsBackFromBackground.
 */
package com.draritia.onlinedictionary.eventbus

class AppIsBackFromBackgroundEvent
