package com.draritia.onlinedictionary.domain.model.logic.favorites

/**
 * Data class holding an old uuid and the new uuid that replaces it.
 */
data class UuidToReplace(val oldUuid: String, val newUuid: String)
