/*
 * Builds conjugation page addresses. createUrl assembles the host, translated path, word and query
 * from a rom ID, then passes the result to appendAppViewAndDarkModeParams. The activity also calls
 * that method for every link followed inside the WebView. Language names and path text come from
 * one shared ConjugationTableUrlTranslationsProvider.
 */
package com.draritia.onlinedictionary.conjugation

object ConjugationTableUrlCreator {

    private const val PARAMS_START = "?"
    private const val PARAMS_DELIMITER = "&"

    private val translationsProvider = ConjugationTableUrlTranslationsProvider()

    fun createUrl(
        conjugationWord: String,
        conjugationLanguage: String,
        romId: String,
        userLanguage: String,
        isNightModeEnabled: Boolean,
    ): String {
        val conjugationLanguageName =
            translationsProvider.getLanguageName(userLanguage, conjugationLanguage)
        val languageParam =
            "https://$userLanguage.draritia.com/${translationsProvider.getFlectionsText(userLanguage)}/$conjugationLanguageName/"
        // With romId "xENDE42", r=42 and l=ENDE, so for the word "go" and user language "en" the
        // address ends in /go?r=42&l=ENDE&appview=true&darkmode=false. A rom ID shorter than five
        // characters makes substring throw.
        val romIdIdParam = "r=${getIdFromRomID(romId)}"
        val romIdLanguageParam = "l=${getLanguagePairFromRomID(romId)}"
        val completeUrl =
            "$languageParam$conjugationWord$PARAMS_START$romIdIdParam$PARAMS_DELIMITER$romIdLanguageParam"

        return appendAppViewAndDarkModeParams(completeUrl, isNightModeEnabled)
    }

    fun appendAppViewAndDarkModeParams(url: String, isNightModeEnabled: Boolean): String {
        val darkModeParam = "darkmode=${if (isNightModeEnabled) "true" else "false"}"

        // A "?" anywhere in the address means a query already exists, so the new pair is joined
        // with "&", and createUrl's output always takes this branch. A bare link such as .../page
        // instead becomes .../page?appview=true&darkmode=true in night mode.
        return if (url.contains(PARAMS_START)) {
            "$url$PARAMS_DELIMITER" +
                "appview=true" +
                PARAMS_DELIMITER +
                darkModeParam
        } else {
            "$url$PARAMS_START" +
                "appview=true" +
                PARAMS_DELIMITER +
                darkModeParam
        }
    }

    // Characters 1..4 of the rom ID hold the language pair
    private fun getLanguagePairFromRomID(romId: String) =
        romId.substring(1, 5)

    // Everything after the language pair is the entry ID
    private fun getIdFromRomID(romId: String) =
        romId.substring(5)
}
