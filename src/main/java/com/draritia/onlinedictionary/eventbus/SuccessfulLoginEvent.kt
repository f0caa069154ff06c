/*
 * Marker event with no fields, so its type alone is the signal.
 */
package com.draritia.onlinedictionary.eventbus

class SuccessfulLoginEvent
