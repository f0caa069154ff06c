/*
 * Sets out how a two-party translated conversation is collected: prepare with both languages,
 * record each side's text and translation, then check for data, build a history, or list one
 * side's sentences.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.domain.model.DomainConversationHistory

interface VoiceTranslateConversationSaver {

    fun prepare(userLanguage: String, guestLanguage: String)
    fun clear()
    fun saveUserAnswer(text: String, translation: String)
    fun saveGuestAnswer(text: String, translation: String)
    fun hasDataToSave(): Boolean

    fun getConversationHistoryFromMessages(): DomainConversationHistory

    fun getAllSentences(isGuestResult: Boolean): List<String>
}
