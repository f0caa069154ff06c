/*
 * One message pair holding source and target text with their languages.
 */
package com.draritia.onlinedictionary.domain.model

data class DomainConversationMessage(
    val sourceMessage: String,
    val targetMessage: String,
    val sourceLanguage: String,
    val targetLanguage: String
)
