/*
 * Serves the user rows of a voice-translate conversation list to the delegates manager.
 * isForViewType claims rows whose message type is USER. onCreateViewHolder inflates the row layout
 * and wraps it in a VoiceTranslateConversationMessageViewHolder. onBindViewHolder fills that
 * holder from the message at the same position.
 */
package com.draritia.onlinedictionary.adapters.voicetranslate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.adapters.AdapterDelegate
import com.draritia.onlinedictionary.databinding.ViewVoiceTranslateUserMessageRecyclerItemBinding
import com.draritia.onlinedictionary.domain.model.presentation.ConversationMessageType
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage

/**
 * The delete listener is stored here and handed to each bound row, so every user row reports
 * deletes to the same callback.
 */
class UserMessageAdapterDelegate(
    private val onDeleteClickedListener: ((Int) -> Unit)
) : AdapterDelegate<List<PresentationConversationMessage>> {

    // region --AdapterDelegate override funs--

    override fun isForViewType(items: List<PresentationConversationMessage>, position: Int): Boolean =
        items[position].type == ConversationMessageType.USER

    /**
     * Passing false leaves attaching to the RecyclerView, which adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewVoiceTranslateUserMessageRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
        ).run { VoiceTranslateConversationMessageViewHolder(this) }

    /**
     * The unchecked cast relies on the manager pairing this delegate's view type with holders from
     * its own onCreateViewHolder.
     */
    override fun onBindViewHolder(
        items: List<PresentationConversationMessage>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        (holder as VoiceTranslateConversationMessageViewHolder).bind(
            conversationMessage = items[position],
            position = position,
            onDeleteClickedListener = onDeleteClickedListener
        )
    }

    // endregion
}
