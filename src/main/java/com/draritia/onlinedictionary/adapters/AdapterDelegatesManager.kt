/*
 * Dispatches RecyclerView adapter calls to delegates keyed by registration order; the first
 * delegate that accepts a position fixes its view type, and creation and binding use that type to
 * find the delegate again.
 */
package com.draritia.onlinedictionary.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class AdapterDelegatesManager<T> {

    private val delegates: MutableMap<Int, AdapterDelegate<T>> = mutableMapOf()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Types run 0, 1, 2 in add order, since the key is the map size before adding.
        val viewType = delegates.size
        delegates[viewType] = delegate
    }

    fun getItemViewType(items: T, position: Int): Int {
        return delegates.entries.firstOrNull { (_, delegate) ->
            delegate.isForViewType(items, position)
        }?.key ?: throw NullPointerException("No AdapterDelegate that matches position $position")
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType]?.onCreateViewHolder(parent)
            ?: throw NullPointerException("No AdapterDelegate added for ViewType $viewType")
    }

    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder) {
        // Looks up by the holder's own view type instead of asking the delegates again.
        delegates[holder.itemViewType]?.onBindViewHolder(items, position, holder)
            ?: throw NullPointerException("No AdapterDelegate found for item at position $position")
    }
}
