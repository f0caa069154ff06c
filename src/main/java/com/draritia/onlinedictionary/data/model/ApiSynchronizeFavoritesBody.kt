/*
 * Request body for syncing favorites, which carries full entries to add but only the uuids of
 * entries to remove.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiSynchronizeFavoritesBody(
    @SerializedName("added_entries")
    val addedEntries: List<ApiSynchronizeFavoritesRequestEntry>,
    @SerializedName("removed_entries")
    val removedEntriesUuids: List<String>
)
