/*
 * Fills one conversation row from a PresentationConversationMessage: the original text, its
 * translation and the source language's flag. It also wires the delete icon to report the row's
 * position. Both message delegates create and bind this holder.
 */
package com.draritia.onlinedictionary.adapters.voicetranslate

import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.databinding.ViewVoiceTranslateUserMessageRecyclerItemBinding
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage
import com.draritia.onlinedictionary.support.language.Language

class VoiceTranslateConversationMessageViewHolder(
    private val binding: ViewVoiceTranslateUserMessageRecyclerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // region --Internal funs--

    fun bind(
        conversationMessage: PresentationConversationMessage,
        position: Int,
        onDeleteClickedListener: ((Int) -> Unit) = {},
    ) {
        binding.run {
            messageTextView.text = conversationMessage.sourceMessage
            translatedMessageTextView.text = conversationMessage.targetMessage
            // The flag follows the source language only, looked up from its code through Language.
            messageLanguageImageView.setImageResource(
                Language.getLanguageFromCode(
                    conversationMessage.sourceLanguage).flagIconResId
            )

            // The position is captured at bind time; taps report the position from the row's last
            // bind.
            messageDeleteImageView.setOnClickListener { onDeleteClickedListener.invoke(position) }
        }
    }

    // endregion
}
