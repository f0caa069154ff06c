/*
 * The progress indicator can be shown or hidden, and conversation history lists can be handed in
 * for display.
 */
package com.draritia.onlinedictionary.voicetranslate

import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.views.View

interface VoiceTranslateHistoryView : View {
    fun showProgress()
    fun hideProgress()
    fun showConversationHistories(conversationHistories: List<DomainConversationHistory>)
}
