/*
 * Contract for one kind of list row: it says which positions it handles, creates their view
 * holder, and binds data into it.
 */
package com.draritia.onlinedictionary.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<in T> {
    fun isForViewType(items: T, position: Int): Boolean
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(
        items: T,
        position: Int,
        holder: RecyclerView.ViewHolder
    )
}
