/*
 * Dataless marker event posted by postFallbackToOfflineAutocomplete, compared by identity.
 */
package com.draritia.onlinedictionary.eventbus

class FallbackToOfflineAutocompleteEvent
