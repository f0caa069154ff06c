/*
 * Lists the supported dictionaries, each as an ordered pair of Language values, and maps a pair of
 * languages back to one of them. Lookup first checks the two single-direction German dictionaries
 * by code. It then scans the entries in declaration order, using a test that ignores argument
 * order, and falls back to UNKNOWN when nothing matches.
 */
package com.draritia.onlinedictionary.more.domain.models

/**
 * Declaration order matters: getDictionaryForLanguages returns the first entry whose pair matches,
 * so a later entry with the same two languages in either order could never be returned.
 */
enum class Dictionary(val firstLanguage: Language, val secondLanguage: Language) {
    DE_PL(firstLanguage = Language.GERMAN, secondLanguage = Language.POLISH),
    EN_PL(firstLanguage = Language.ENGLISH, secondLanguage = Language.POLISH),
    ES_PL(firstLanguage = Language.SPANISH, secondLanguage = Language.POLISH),
    FR_PL(firstLanguage = Language.FRENCH, secondLanguage = Language.POLISH),
    IT_PL(firstLanguage = Language.ITALIAN, secondLanguage = Language.POLISH),
    PL_RU(firstLanguage = Language.POLISH, secondLanguage = Language.RUSSIAN),
    DE_EN(firstLanguage = Language.GERMAN, secondLanguage = Language.ENGLISH), // EnDe also
    EN_FR(firstLanguage = Language.ENGLISH, secondLanguage = Language.FRENCH), // FrEn also
    EN_SL(firstLanguage = Language.ENGLISH, secondLanguage = Language.SLOVENIAN),
    EN_ES(firstLanguage = Language.ENGLISH, secondLanguage = Language.SPANISH), // EsEn also
    DE_FR(firstLanguage = Language.GERMAN, secondLanguage = Language.FRENCH), // FrDe also
    DE_SL(firstLanguage = Language.GERMAN, secondLanguage = Language.SLOVENIAN),
    DE_ES(firstLanguage = Language.GERMAN, secondLanguage = Language.SPANISH), // EsDe also
    DE_RU(firstLanguage = Language.GERMAN, secondLanguage = Language.RUSSIAN),
    DE_IT(firstLanguage = Language.GERMAN, secondLanguage = Language.ITALIAN), // ItDe also
    DE_PT(firstLanguage = Language.GERMAN, secondLanguage = Language.PORTUGUESE),
    DE_TR(firstLanguage = Language.GERMAN, secondLanguage = Language.TURKISH),
    DE_EL(firstLanguage = Language.GERMAN, secondLanguage = Language.GREEK),
    DE_LA(firstLanguage = Language.GERMAN, secondLanguage = Language.LATIN),
    ES_SL(firstLanguage = Language.SPANISH, secondLanguage = Language.SLOVENIAN),
    FR_SL(firstLanguage = Language.FRENCH, secondLanguage = Language.SLOVENIAN),
    IT_SL(firstLanguage = Language.ITALIAN, secondLanguage = Language.SLOVENIAN),
    EN_IT(firstLanguage = Language.ENGLISH, secondLanguage = Language.ITALIAN),
    EN_PT(firstLanguage = Language.ENGLISH, secondLanguage = Language.PORTUGUESE),
    EN_RU(firstLanguage = Language.ENGLISH, secondLanguage = Language.RUSSIAN),
    ES_PT(firstLanguage = Language.SPANISH, secondLanguage = Language.PORTUGUESE),
    ES_FR(firstLanguage = Language.SPANISH, secondLanguage = Language.FRENCH),
    ES_IT(firstLanguage = Language.SPANISH, secondLanguage = Language.ITALIAN),
    EN_SR(firstLanguage = Language.ENGLISH, secondLanguage = Language.SERBIAN),
    DE_ZH(firstLanguage = Language.GERMAN, secondLanguage = Language.CHINESE_CN),
    EN_ZH(firstLanguage = Language.ENGLISH, secondLanguage = Language.CHINESE_CN),
    DA_DE(firstLanguage = Language.DANISH, secondLanguage = Language.GERMAN),
    CS_DE(firstLanguage = Language.CZECH, secondLanguage = Language.GERMAN),
    DE_HU(firstLanguage = Language.GERMAN, secondLanguage = Language.HUNGARIAN),
    DE_NL(firstLanguage = Language.GERMAN, secondLanguage = Language.DUTCH),
    DE_NO(firstLanguage = Language.GERMAN, secondLanguage = Language.NORWEGIAN),
    DE_SV(firstLanguage = Language.GERMAN, secondLanguage = Language.SWEDISH),
    FR_ZH(firstLanguage = Language.FRENCH, secondLanguage = Language.CHINESE_CN),
    FR_IT(firstLanguage = Language.FRENCH, secondLanguage = Language.ITALIAN),
    ES_ZH(firstLanguage = Language.SPANISH, secondLanguage = Language.CHINESE_CN),
    AR_DE(firstLanguage = Language.ARABIC, secondLanguage = Language.GERMAN),
    AR_EN(firstLanguage = Language.ARABIC, secondLanguage = Language.ENGLISH),
    BG_EN(firstLanguage = Language.BULGARIAN, secondLanguage = Language.ENGLISH),
    BG_DE(firstLanguage = Language.BULGARIAN, secondLanguage = Language.GERMAN),
    DE_FI(firstLanguage = Language.GERMAN, secondLanguage = Language.FINNISH),
    DE_JP(firstLanguage = Language.GERMAN, secondLanguage = Language.JAPANESE),
    DE_HR(firstLanguage = Language.GERMAN, secondLanguage = Language.CROATIAN),
    DE_FA(firstLanguage = Language.GERMAN, secondLanguage = Language.PERSIAN),
    DE_RO(firstLanguage = Language.GERMAN, secondLanguage = Language.ROMANIAN),
    DE_SK(firstLanguage = Language.GERMAN, secondLanguage = Language.SLOVAK),
    DE_SR(firstLanguage = Language.GERMAN, secondLanguage = Language.SERBIAN),
    DE_IS(firstLanguage = Language.GERMAN, secondLanguage = Language.ICELANDIC),
    /**
     * These two entries use a single-direction Language as the first language and UNKNOWN as the
     * second. Lookup reaches them through the iso-code checks, not the pair scan, when the first
     * argument is single-direction.
     */
    DE_DE(firstLanguage = Language.GERMAN_LEARNER_DICTIONARY, secondLanguage = Language.UNKNOWN),
    DE_DX(firstLanguage = Language.GERMAN_SPELLING_DICTIONARY, secondLanguage = Language.UNKNOWN),
    /**
     * UNKNOWN is both the result for unmatched pairs and an entry of its own, so a lookup of
     * (UNKNOWN, UNKNOWN) matches it in the scan.
     */
    UNKNOWN(firstLanguage = Language.UNKNOWN, secondLanguage = Language.UNKNOWN);

    /**
     * Joins the two iso codes with no separator: EN_PL gives "enpl", DE_ZH gives "dezh-CN".
     */
    val code get() = "${firstLanguage.isoCode}${secondLanguage.isoCode}"

    /**
     * True when the arguments equal this entry's languages in either order, so (POLISH, ENGLISH)
     * and (ENGLISH, POLISH) both match EN_PL.
     */
    private fun containsGivenLanguagePair(firstLanguage: Language, secondLanguage: Language) =
            (this.firstLanguage == firstLanguage && this.secondLanguage == secondLanguage) ||
            (this.firstLanguage == secondLanguage && this.secondLanguage == firstLanguage)

    companion object {
        // For a single-direction first language that matches DE_DE or DE_DX by code, the second
        // argument is never looked at.
        fun getDictionaryForLanguages(first: Language, second: Language): Dictionary {
            if (first.isSingleDirection) {
                // Compares the language's own iso code with the dictionary's joined code.
                if (first.isoCode == DE_DE.code) {
                    return DE_DE
                }

                if (first.isoCode == DE_DX.code) {
                    return DE_DX
                }
            }

            // Example: (GERMAN, CHINESE_CN) fails every earlier entry and returns DE_ZH, while
            // (GERMAN, KOREAN) matches nothing and falls through to UNKNOWN. A single-direction
            // language that failed both code checks also ends up here.
            values().forEach {
                if (it.containsGivenLanguagePair(first, second)) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
