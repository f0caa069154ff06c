package com.draritia.onlinedictionary.more.domain.models

/**
 * All three read only the first index and throw if dictionaryIndexes is empty.
 */
val OfflineDictionaryProduct.firstLanguageCode: String
    get() = dictionaryIndexes.first().substringBefore(delimiter = "_")

val OfflineDictionaryProduct.secondLanguageCode: String
    get() = dictionaryIndexes.first().substringAfter(delimiter = "_")

val OfflineDictionaryProduct.formattedIndex: String
    get() = dictionaryIndexes.first().replace(oldValue = "_", newValue = "")
