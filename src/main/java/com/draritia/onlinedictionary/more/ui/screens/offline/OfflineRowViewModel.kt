/*
 * Holds one offline dictionary product with its per-row flags: whether it is free, whether it is
 * already purchased, and its download status.
 */
package com.draritia.onlinedictionary.more.ui.screens.offline

import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct

internal data class OfflineRowViewModel(
    val offlineItem: OfflineDictionaryProduct,
    val isFree: Boolean,
    val isAlreadyPurchased: Boolean,
    val downloadStatus: DictionaryDownloadStatus,
)
