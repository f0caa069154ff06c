/*
 * Converts conversation histories and their messages between database and domain forms in both
 * directions. A history conversion maps its message list element by element with the matching
 * message converter, keeping the order, and copies uuid, date and both languages unchanged. Each
 * message carries its own source and target language next to its text.
 */
package com.draritia.onlinedictionary.data.mapper

import com.draritia.onlinedictionary.data.model.DbConversationHistory
import com.draritia.onlinedictionary.data.model.DbConversationMessage
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.model.DomainConversationMessage

fun DbConversationHistory.toDomainModel(): DomainConversationHistory {
    return DomainConversationHistory(
        uuid = uuid,
        date = date,
        sourceLanguage = sourceLanguage,
        targetLanguage = targetLanguage,
        messages = messages.map { it.toDomainModel() }
    )
}

/**
 * Mirrors the database-to-domain conversion, so converting there and back keeps all fields,
 * including message order.
 */
fun DomainConversationHistory.toDbModel(): DbConversationHistory {
    return DbConversationHistory(
        uuid = uuid,
        date = date,
        sourceLanguage = sourceLanguage,
        targetLanguage = targetLanguage,
        messages = messages.map { it.toDbModel() }
    )
}

fun DbConversationMessage.toDomainModel(): DomainConversationMessage {
    return DomainConversationMessage(
        sourceMessage = sourceMessage,
        targetMessage = targetMessage,
        sourceLanguage = sourceLanguage,
        targetLanguage = targetLanguage
    )
}

fun DomainConversationMessage.toDbModel(): DbConversationMessage {
    return DbConversationMessage(
        sourceMessage = sourceMessage,
        targetMessage = targetMessage,
        sourceLanguage = sourceLanguage,
        targetLanguage = targetLanguage
    )
}
