/*
 * Lists the purchasable offline dictionary products, each with redeem codes, subscription ids,
 * index names in both directions, and string and flag resources for its two languages. The
 * extension properties below derive language codes and a joined index from the first index name.
 */
package com.draritia.onlinedictionary.more.domain.models

import com.draritia.onlinedictionary.more.R

/**
 * Every entry includes "deenpro", "pro1m" and "pro1y" in its subscription ids, so those ids appear
 * under all seven products.
 */
enum class OfflineDictionaryProduct(
    val redeemCodes: List<String>,
    val subscriptionIds: List<String>,
    val dictionaryIndexes: List<String>,
    val source: Int,
    val translation: Int,
    val sourceFlag: Int,
    val translationFlag: Int
) {
    DE_EN(
        listOf("2001", "2002"),
        listOf("deen1m", "deen3m", "deen12m", "deenpro", "pro1m", "pro1y"),
        listOf("de_en", "en_de"),
        R.string.lang_de, R.string.lang_en,
        R.drawable.german_right, R.drawable.english_left
    ),
    DE_FR(
        listOf("2011"),
        listOf("defr1m", "defr3m", "defr12m", "deenpro", "pro1m", "pro1y"),
        listOf("de_fr", "fr_de"),
        R.string.lang_de, R.string.lang_fr,
        R.drawable.german_right, R.drawable.french_left
    ),
    DE_IT(
        listOf("2022"),
        listOf("deit1m", "deit3m", "deit12m", "deenpro", "pro1m", "pro1y"),
        listOf("de_it", "it_de"),
        R.string.lang_de, R.string.lang_it,
        R.drawable.german_right, R.drawable.italian_left
    ),
    DE_ES(
        listOf("2032"),
        listOf("dees1m", "dees3m", "dees12m", "deenpro", "pro1m", "pro1y"),
        listOf("de_es", "es_de"),
        R.string.lang_de, R.string.lang_es,
        R.drawable.german_right, R.drawable.spanish_left
    ),
    /**
     * Only the first four entries carry redeem codes; this one and both EN entries have empty
     * lists.
     */
    DE_PL(
        listOf(),
        listOf("depl1m", "depl3m", "depl12m", "deenpro", "pro1m", "pro1y"),
        listOf("de_pl", "pl_de"),
        R.string.lang_de, R.string.lang_pl,
        R.drawable.german_right, R.drawable.polish_left
    ),
    EN_FR(
        listOf(),
        listOf("enfr1m", "enfr3m", "enfr12m", "deenpro", "pro1m", "pro1y"),
        listOf("en_fr", "fr_en"),
        R.string.lang_en, R.string.lang_fr,
        R.drawable.english_right, R.drawable.french_left
    ),
    EN_ES(
        listOf(),
        listOf("enes1m", "enes3m", "enes12m", "deenpro", "pro1m", "pro1y"),
        listOf("en_es", "es_en"),
        R.string.lang_en, R.string.lang_es,
        R.drawable.english_right, R.drawable.spanish_left
    );
}

/**
 * These three read only dictionaryIndexes.first(), which throws on an empty list; for DE_EN,
 * "de_en" yields "de", "en" and "deen".
 */
val OfflineDictionaryProduct.firstLanguageCode: String
    get() = dictionaryIndexes.first().substringBefore(delimiter = "_")

val OfflineDictionaryProduct.secondLanguageCode: String
    get() = dictionaryIndexes.first().substringAfter(delimiter = "_")

val OfflineDictionaryProduct.formattedIndex: String
    get() = dictionaryIndexes.first().replace(oldValue = "_", newValue = "")
