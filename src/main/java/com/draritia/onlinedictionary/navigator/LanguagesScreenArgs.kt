/*
 * Arguments handed to Navigator.launchLanguagesScreen; only isSourceLanguage is required.
 */
package com.draritia.onlinedictionary.navigator

data class LanguagesScreenArgs(
    val isSourceLanguage: Boolean,
    val text: String? = null,
    val isConversationMode: Boolean = false,
)
