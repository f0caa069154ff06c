/*
 * Wraps a single non-null Dictionary to open the details screen for.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.support.language.Dictionary

data class OpenDictionaryDetailsScreenEvent(
    val dictionary: Dictionary,
)
