/*
 * A dated conversation keyed by uuid, with its language pair and messages.
 */
package com.draritia.onlinedictionary.domain.model

import java.util.Date

data class DomainConversationHistory(
    val uuid: String,
    val date: Date,
    val sourceLanguage: String,
    val targetLanguage: String,
    val messages: List<DomainConversationMessage>
)
