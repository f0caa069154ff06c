/*
 * Through @JvmField, hasTextTranslation is a public Java field rather than a getter.
 */
package com.draritia.onlinedictionary.eventbus

data class SearchResultsReceivedEvent(
    @JvmField val hasTextTranslation: Boolean,
)
