/*
 * Tells whether a favorite is already saved, along with its UUID and its deleted flag.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites

data class IsFavoriteSavedResult(
    val isSavedAlready: Boolean,
    val uuid: String,
    val isDeleted: Boolean
)
