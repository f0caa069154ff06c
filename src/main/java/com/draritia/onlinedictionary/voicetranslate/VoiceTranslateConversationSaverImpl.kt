/*
 * Collects translated exchanges between a user and a guest in memory and builds a conversation
 * history record from them. prepare stores both languages, empties the message list and stamps the
 * start date. Each save call then appends one message, with its source and target languages chosen
 * by which side spoke. getConversationHistoryFromMessages relies on prepare having run first,
 * because it reads startDate.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.model.DomainConversationMessage
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider

import java.util.Date
import java.util.UUID

class VoiceTranslateConversationSaverImpl(
    val dateTimeProvider: DateTimeProvider,
) : VoiceTranslateConversationSaver {

    /**
     * Assigned only in prepare, so reading it before the first prepare throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startDate: Date
    /**
     * An empty string marks a saver that is unprepared or cleared, and hasDataToSave then returns
     * false.
     */
    var userLanguage: String = ""
    var guestLanguage: String = ""

    val conversationMessages = mutableListOf<DomainConversationMessage>()

    override fun prepare(
        userLanguage: String,
        guestLanguage: String,
    ) {
        this.userLanguage = userLanguage
        this.guestLanguage = guestLanguage
        // Messages from any earlier session are dropped, so each prepared session starts empty.
        conversationMessages.clear()

        startDate = dateTimeProvider.getCurrentDate()
    }

    override fun saveUserAnswer(
        text: String,
        translation: String,
    ) {
        // The user spoke, so the user's language is the source and the guest's language is the
        // target; saveGuestAnswer uses the reverse.
        conversationMessages.add(
            element = DomainConversationMessage(
                sourceMessage = text,
                targetMessage = translation,
                sourceLanguage = userLanguage,
                targetLanguage = guestLanguage,
            ),
        )
    }

    override fun saveGuestAnswer(
        text: String,
        translation: String,
    ) {
        conversationMessages.add(
            element = DomainConversationMessage(
                sourceMessage = text,
                targetMessage = translation,
                sourceLanguage = guestLanguage,
                targetLanguage = userLanguage,
            ),
        )
    }

    override fun getConversationHistoryFromMessages(): DomainConversationHistory {
        return DomainConversationHistory(
            uuid = UUID.randomUUID().toString(),
            date = startDate,
            sourceLanguage = userLanguage,
            targetLanguage = guestLanguage,
            messages = conversationMessages,
        )
    }

    override fun hasDataToSave(): Boolean {
        // All three must hold; after clear, both languages are empty, so this returns false even
        // if prepare is called again without new messages.
        return userLanguage.isNotEmpty() && guestLanguage.isNotEmpty() && conversationMessages.isNotEmpty()
    }

    /**
     * startDate keeps its old value here; the next prepare replaces it.
     */
    override fun clear() {
        userLanguage = ""
        guestLanguage = ""
        conversationMessages.clear()
    }

    override fun getAllSentences(isGuestResult: Boolean): List<String> {
        // The chosen language decides which side of each message is returned. With user "en" and
        // guest "es", isGuestResult=true gives a user message's targetMessage and a guest
        // message's sourceMessage. If both languages are equal, every message yields its
        // sourceMessage.
        val select = if (isGuestResult) guestLanguage else userLanguage

        return conversationMessages.map {
            if (select == it.sourceLanguage) {
                it.sourceMessage
            } else {
                it.targetMessage
            }
        }
    }
}
