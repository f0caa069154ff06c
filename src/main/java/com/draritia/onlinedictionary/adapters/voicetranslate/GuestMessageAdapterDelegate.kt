/*
 * Serves the guest rows of a voice-translate conversation list through the delegate scheme. The
 * manager asks isForViewType whether a row's message type is GUEST. It then has this delegate
 * inflate a row into a VoiceTranslateConversationMessageViewHolder, and later passes the same list
 * and position back for binding. The delete callback given at construction is forwarded on every
 * bind.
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
 * The listener receives the adapter position of the row whose delete icon was tapped.
 */
class GuestMessageAdapterDelegate(
    private val onDeleteClickedListener: ((Int) -> Unit)
) : AdapterDelegate<List<PresentationConversationMessage>> {

    // region --AdapterDelegate override funs--

    override fun isForViewType(items: List<PresentationConversationMessage>, position: Int): Boolean =
        items[position].type == ConversationMessageType.GUEST

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewVoiceTranslateUserMessageRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        ).run { VoiceTranslateConversationMessageViewHolder(this) }

    /**
     * The cast holds only because the manager routes rows this delegate claimed to holders it
     * created; any other holder type throws ClassCastException.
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
