/*
 * Describes a free offline product: its id, active flag and optional expiry.
 */
package com.draritia.onlinedictionary.more.domain.models

import java.util.Date

data class FreeOfflineDictionary(
    val productId: String,
    val isActive: Boolean,
    val expiresAt: Date?
)
