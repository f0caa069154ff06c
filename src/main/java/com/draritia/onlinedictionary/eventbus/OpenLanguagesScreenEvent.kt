/*
 * Carries a single Boolean saying whether the source language is the one being chosen.
 */
package com.draritia.onlinedictionary.eventbus

data class OpenLanguagesScreenEvent(
    val isSourceLanguage: Boolean,
)
