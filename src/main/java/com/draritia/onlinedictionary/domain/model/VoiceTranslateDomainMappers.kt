/*
 * Converts conversation messages between presentation and domain models, copying text and
 * languages unchanged. The presentation type is dropped on the way to the domain model and
 * recomputed on the way back.
 */
package com.draritia.onlinedictionary.domain.model

import com.draritia.onlinedictionary.domain.model.presentation.ConversationMessageType
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage

internal fun PresentationConversationMessage.toDomainModel(): DomainConversationMessage {
    return DomainConversationMessage(
        sourceMessage = this.sourceMessage,
        targetMessage = this.targetMessage,
        sourceLanguage = this.sourceLanguage,
        targetLanguage = this.targetLanguage
    )
}
/**
 * The type comes from comparing this message's sourceLanguage with the conversation's source
 * language: equal gives USER, anything else gives GUEST.
 */
internal fun DomainConversationMessage.toPresentationModel(conversationSourceLanguage: String): PresentationConversationMessage {
    return PresentationConversationMessage(
        sourceMessage = this.sourceMessage,
        targetMessage = this.targetMessage,
        sourceLanguage = this.sourceLanguage,
        targetLanguage = this.targetLanguage,
        type = if (this.sourceLanguage == conversationSourceLanguage) {
            ConversationMessageType.USER
        } else {
            ConversationMessageType.GUEST
        }
    )
}
