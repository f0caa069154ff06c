@file:JvmName("FreeDictionaryResponseKt")

package com.draritia.onlinedictionary.more.data.api.models.responses

import com.draritia.onlinedictionary.more.domain.models.FreeOfflineDictionary

import java.util.Date

fun FreeDictionaryResponse.toDomain() = dictionaries.map {
    // Active only when expiresAt is strictly after now, so a null expiry or one a second ago
    // counts as inactive.
    FreeOfflineDictionary(it.id, it.expiresAt?.after(Date()) ?: false, it.expiresAt)
}
