/*
 * Generic helpers for conditional transformation and for converting between sets of JSON strings
 * and objects, using a Gson that has an adapter registered for OfflineDictionaryModel.
 */
package com.draritia.onlinedictionary.more.common

import com.google.gson.GsonBuilder
import com.draritia.onlinedictionary.data.deserializers.OfflineDictionaryTypeAdapter
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel

/**
 * Example: 5.mapIfNotNull(3) { a, b -> a + b } gives 8, while a null item returns 5 unchanged.
 */
fun <T, U> T.mapIfNotNull(item: U?, transformation: (T, U) -> T): T {
    return if (item == null) this else transformation(this, item)
}

fun <T> getObjectSetFromJsonStringSet(jsonStringSet: Set<String>, objectClass: Class<T>): Set<T> {
    val gson = GsonBuilder()
            .registerTypeAdapter(OfflineDictionaryModel::class.java, OfflineDictionaryTypeAdapter())
            .create()
    // Strings Gson cannot parse are logged and dropped, and equal objects merge, so the result can
    // hold fewer items than the input.
    return jsonStringSet.mapNotNull {
        try {
            gson.fromJson(it, objectClass)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }.toSet()
}

inline fun <reified T> getJsonStringSetFromObjectSet(objectSet: Set<T>): Set<String> {
    val gson = GsonBuilder()
            .registerTypeAdapter(OfflineDictionaryModel::class.java, OfflineDictionaryTypeAdapter())
            .create()
    return objectSet.map { gson.toJson(it, T::class.java) }.toSet()
}
