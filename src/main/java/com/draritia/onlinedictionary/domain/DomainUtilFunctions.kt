/*
 * Builds an order-independent dictionary code from two language codes, and formats a conversation
 * history as newline-separated clipboard text.
 */
package com.draritia.onlinedictionary.domain

import com.draritia.onlinedictionary.domain.model.DomainConversationHistory

const val EMPTY_STRING = ""

fun getDictionaryCodeFromLanguages(firstLanguageCode: String, secondLanguageCode: String): String {
    var dictionaryCode = EMPTY_STRING
    // Sorting first makes argument order irrelevant: ("pl", "en") and ("en", "pl") both give
    // "enpl".
    for (languageCode in listOf(firstLanguageCode, secondLanguageCode).sorted()) {
        dictionaryCode += languageCode
    }
    return dictionaryCode
}

fun getClipboardTextFromConversationHistory(conversationHistory: DomainConversationHistory): String {
    val clipboardText = conversationHistory.messages
        .map { "${it.sourceLanguage}: ${it.sourceMessage} / ${it.targetMessage}" }
        .fold("") { acc, text -> "$acc\n$text" }
        .trim()
    return clipboardText
}
