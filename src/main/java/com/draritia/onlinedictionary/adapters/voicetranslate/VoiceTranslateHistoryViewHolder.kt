/*
 * Renders one history row: a formatted timestamp, the first message's source text as title, and
 * two language flags.
 */
package com.draritia.onlinedictionary.adapters.voicetranslate

import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.databinding.ViewVoiceTranslateHistoryRecyclerItemBinding
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.support.language.Language

import java.text.SimpleDateFormat
import java.util.Locale

class VoiceTranslateHistoryViewHolder(
    private val binding: ViewVoiceTranslateHistoryRecyclerItemBinding
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Pattern gives zero-padded day.month.year, then 24-hour hours:minutes.
     */
    private val DATE_FORMAT = "dd.MM.yyyy HH:mm"

    // region --Internal funs--
    fun bind(conversationHistory: DomainConversationHistory) {
        // A formatter is created on each bind with the current default locale, so a locale change
        // applies to rows bound afterwards.
        binding.voiceTranslateHistoryDateTextView.text = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(conversationHistory.date)
        // first() throws NoSuchElementException when messages is empty.
        binding.voiceTranslateHistoryTitleTextView.text = conversationHistory.messages.first().sourceMessage
        // The target language flag goes in the first image and the source language flag in the
        // second.
        binding.firstVoiceTranslateHistoryLanguageImageView.setImageResource(
            Language.getLanguageFromCode(conversationHistory.targetLanguage).flagIconResId
        )
        binding.secondVoiceTranslateHistoryLanguageImageView.setImageResource(
            Language.getLanguageFromCode(conversationHistory.sourceLanguage).flagIconResId
        )
    }
    // endregion
}
