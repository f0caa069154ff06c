/*
 * Counts words by splitting the hyphen helper's output on runs of whitespace, so an empty result
 * still counts as one word, and isSingleWord is true only for a count of one.
 */
package com.draritia.onlinedictionary.data.utils.offline

import java.util.regex.Pattern

class QueryWordsCounter {

    private val hyphenHelper = HyphenHelper()

    fun isSingleWord(query: String) = getWordsCount(query) == 1

    fun getWordsCount(query: String): Int = hyphenHelper.replaceHyphensWithSpacesAndTrimText(query)
        .split(Pattern.compile("\\s+"))
        .size
}
