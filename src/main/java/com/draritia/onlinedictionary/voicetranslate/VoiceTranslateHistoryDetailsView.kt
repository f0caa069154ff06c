/*
 * Contract the history-details presenter drives: showing a conversation's messages, toggling a
 * progress indicator and closing the screen.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.views.View

interface VoiceTranslateHistoryDetailsView : View {

    fun showHistoryMessages(conversationMessages: List<PresentationConversationMessage>)

    fun showProgress()

    fun hideProgress()

    fun close()

}
