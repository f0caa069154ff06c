/*
 * Gson reads the favorites-sync reply's JSON array under the key "entries" into this list.
 */
package com.draritia.onlinedictionary.data.model

import com.google.gson.annotations.SerializedName

data class ApiSynchronizeFavoritesResponse(
    @SerializedName("entries") val favoriteEntries: List<ApiSynchronizeFavoritesResponseEntry>
)
