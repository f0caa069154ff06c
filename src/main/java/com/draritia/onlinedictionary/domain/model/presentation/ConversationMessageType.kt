/*
 * Marks whether a conversation message came from the user or the guest.
 */
package com.draritia.onlinedictionary.domain.model.presentation

enum class ConversationMessageType {
    USER, GUEST
}
