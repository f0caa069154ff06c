package com.draritia.onlinedictionary.domain.model.presentation

/**
 * Data class representing single message between conversation partners.
 * @param sourceMessage message in source language
 * @param targetMessage message in target language
 * @param sourceLanguage source language
 * @param targetLanguage target language
 * @param type whether message comes from user or guest
 */
data class PresentationConversationMessage(val sourceMessage: String, val targetMessage: String, val sourceLanguage: String, val targetLanguage: String, val type: ConversationMessageType)
