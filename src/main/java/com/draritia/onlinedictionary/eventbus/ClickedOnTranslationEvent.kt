/*
 * Event pairing a translation's text with its target language, posted by postClickedOnTranslation.
 */
package com.draritia.onlinedictionary.eventbus

data class ClickedOnTranslationEvent(val textToTranslate: String, val targetLanguage: String)
