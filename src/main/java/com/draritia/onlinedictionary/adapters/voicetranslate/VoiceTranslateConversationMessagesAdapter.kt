/*
 * Shows a voice-translate conversation as a RecyclerView list. View-type choice, holder creation
 * and binding all go to an AdapterDelegatesManager holding the user and guest message delegates.
 * The list is replaced whole through items, and the delete callback reaches each row through those
 * delegates.
 */
package com.draritia.onlinedictionary.adapters.voicetranslate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draritia.onlinedictionary.adapters.AdapterDelegatesManager
import com.draritia.onlinedictionary.domain.model.presentation.PresentationConversationMessage

/**
 * With the default listener, delete taps do nothing.
 */
class VoiceTranslateConversationMessagesAdapter(
    private val onDeleteClickedListener: ((Int) -> Unit) = {},
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<PresentationConversationMessage>>()

    // Assigning a new list redraws every row through notifyDataSetChanged, with no per-item
    // diffing; this rebinding also refreshes the positions captured for delete clicks.
    var items: List<PresentationConversationMessage> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // region --Constructor--

    init {
        // Both delegates share one delete callback, so the caller's handler tells rows apart by
        // position alone.
        delegatesManager.addDelegate(UserMessageAdapterDelegate(onDeleteClickedListener))
        delegatesManager.addDelegate(GuestMessageAdapterDelegate(onDeleteClickedListener))
    }

    // endregion

    // region --RecyclerView.Adapter<> override funs--

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun getItemCount(): Int = items.size

    // endregion
}
