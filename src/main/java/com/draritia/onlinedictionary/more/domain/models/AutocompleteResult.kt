/*
 * Pairs a suggestion string with the Language it was found in.
 */
package com.draritia.onlinedictionary.more.domain.models

data class AutocompleteResult(val language: Language, val value: String)
