package com.draritia.onlinedictionary.data.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.draritia.onlinedictionary.data.model.ApiConjugation
import com.draritia.onlinedictionary.data.model.ApiConjugationEntry
import java.lang.reflect.Type

class ApiConjugationDeserializer : JsonDeserializer<ApiConjugation> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiConjugation {
        val entries = mutableListOf<ApiConjugationEntry>()
        json.asJsonArray.forEach {
            val responseItem: JsonObject = it.asJsonObject
            val language = responseItem.get("language").asString
            responseItem.getAsJsonArray("headwords").forEach { inItem ->
                val headwordItem = inItem.asJsonObject
                val headword = headwordItem.get("headword").asString
                headwordItem.get("roms").asJsonArray.forEach { romsItem ->
                    val form = romsItem.asString
                    // Nothing is deduplicated, so the same form under two headwords gives two
                    // entries.
                    entries.add(
                        ApiConjugationEntry(
                            id = form,
                            language = language,
                            headword = headword
                        )
                    )
                }
            }
        }
        return ApiConjugation(entries)
    }
}
