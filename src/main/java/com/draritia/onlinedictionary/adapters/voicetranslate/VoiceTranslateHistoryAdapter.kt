/*
 * Lists past voice-translate conversations, one row per DomainConversationHistory, each inflated
 * into and bound by a VoiceTranslateHistoryViewHolder.
 */
package com.draritia.onlinedictionary.adapters.voicetranslate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.databinding.ViewVoiceTranslateHistoryRecyclerItemBinding
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory

class VoiceTranslateHistoryAdapter: RecyclerView.Adapter<VoiceTranslateHistoryViewHolder>() {

    /**
     * Replacing the list triggers a full notifyDataSetChanged redraw; an empty list shows no rows.
     */
    var items: List<DomainConversationHistory> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // region --RecyclerView.Adapter<> override funs--
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceTranslateHistoryViewHolder =
        ViewVoiceTranslateHistoryRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run { VoiceTranslateHistoryViewHolder(this) }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VoiceTranslateHistoryViewHolder, position: Int) {
        // Binding reads each history's first message, so every entry passed in must hold at least
        // one message.
        holder.bind(items[position])
    }

    // endregion
}
