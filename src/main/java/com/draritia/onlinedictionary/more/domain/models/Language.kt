/*
 * Enumerates languages and two German single-direction dictionaries, each with an iso code plus
 * string and flag resource ids, and looks a language up from its code. Dictionary compares these
 * values to find a dictionary, and its code property joins their iso codes.
 */
package com.draritia.onlinedictionary.more.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.draritia.onlinedictionary.more.R

/**
 * isoCode is the value that Dictionary.code joins and that fromIsoCode matches against.
 */
enum class Language(val isoCode: String, @StringRes val nameResId: Int, @DrawableRes val flagIconResId: Int) {
    GERMAN("de", R.string.lang_de, R.drawable.flag_de),
    ENGLISH("en", R.string.lang_en, R.drawable.flag_en),
    FRENCH("fr", R.string.lang_fr, R.drawable.flag_fr),
    ARABIC("ar", R.string.lang_ar, R.drawable.flag_ar),
    BULGARIAN("bg", R.string.lang_bg, R.drawable.flag_bg),
    CROATIAN("hr", R.string.lang_hr, R.drawable.flag_hr),
    /**
     * The two Chinese codes use "-" and no "_", so UtilsTts reads them as language tags; both
     * share one flag.
     */
    CHINESE_TW("zh-TW", R.string.lang_zh_tw, R.drawable.flag_ch),
    CHINESE_CN("zh-CN", R.string.lang_zh, R.drawable.flag_ch),
    DANISH("da", R.string.lang_da, R.drawable.flag_dk),
    ESTONIAN("et", R.string.lang_et, R.drawable.flag_et),
    FINNISH("fi", R.string.lang_fi, R.drawable.flag_fi),
    GREEK("el", R.string.lang_el, R.drawable.flag_gr),
    INDONESIAN("id", R.string.lang_id, R.drawable.flag_id),
    ICELANDIC("is", R.string.lang_is, R.drawable.flag_is),
    ITALIAN("it", R.string.lang_it, R.drawable.flag_it),
    JAPANESE("ja", R.string.lang_ja, R.drawable.flag_jp),
    CATALAN("ca", R.string.lang_ca, R.drawable.flag_ca),
    KOREAN("ko", R.string.lang_ko, R.drawable.flag_ko),
    HAITIAN("ht", R.string.lang_ht, R.drawable.flag_ht),
    LATVIAN("lv", R.string.lang_lv, R.drawable.flag_lv),
    LITHUANIAN("lt", R.string.lang_lt, R.drawable.flag_lt),
    LATIN("la", R.string.lang_la, R.drawable.flag_la),
    DUTCH("nl", R.string.lang_nl, R.drawable.flag_nl),
    NORWEGIAN("no", R.string.lang_no, R.drawable.flag_no),
    PERSIAN("fa", R.string.lang_fa, R.drawable.flag_fa),
    POLISH("pl", R.string.lang_pl, R.drawable.flag_pl),
    PORTUGUESE("pt", R.string.lang_pt, R.drawable.flag_pt),
    ROMANIAN("ro", R.string.lang_ro, R.drawable.flag_ro),
    RUSSIAN("ru", R.string.lang_ru, R.drawable.flag_ru),
    SERBIAN("sr", R.string.lang_sr, R.drawable.flag_sr),
    SWEDISH("sv", R.string.lang_sv, R.drawable.flag_sv),
    SLOVAK("sk", R.string.lang_sk, R.drawable.flag_sk),
    SLOVENIAN("sl", R.string.lang_sl, R.drawable.flag_sl),
    SPANISH("es", R.string.lang_es, R.drawable.flag_es),
    THAI("th", R.string.lang_th, R.drawable.flag_th),
    CZECH("cs", R.string.lang_cs, R.drawable.flag_cs),
    TURKISH("tr", R.string.lang_tr, R.drawable.flag_tr),
    UKRAINIAN("uk", R.string.lang_uk, R.drawable.flag_uk),
    HUNGARIAN("hu", R.string.lang_hu, R.drawable.flag_hu),
    VIETNAMESE("vi", R.string.lang_vi, R.drawable.flag_vi),
    HEBREW("he", R.string.lang_he, R.drawable.flag_he),
    /**
     * These codes name dictionaries, not languages, and reuse the German flag; isSingleDirection
     * is true only for these two.
     */
    GERMAN_SPELLING_DICTIONARY("dedx", R.string.dict_dedx, R.drawable.flag_de),
    GERMAN_LEARNER_DICTIONARY("dede", R.string.dict_dede, R.drawable.flag_de),
    /**
     * Fallback for unmatched codes; its resource ids are 0, which Android never assigns, so they
     * cannot be loaded as resources.
     */
    UNKNOWN("", 0, 0);

    val isSingleDirection get() = this == GERMAN_SPELLING_DICTIONARY || this == GERMAN_LEARNER_DICTIONARY

    companion object {
        /**
         * Linear search for an exact, case-sensitive match: "zh-TW" gives CHINESE_TW, while
         * "zh_TW" or "DE" give UNKNOWN.
         */
        fun fromIsoCode(isoCode: String): Language {
            values().forEach {
                if (it.isoCode == isoCode) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
