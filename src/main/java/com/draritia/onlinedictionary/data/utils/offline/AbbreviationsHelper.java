/*
 * Normalizes abbreviations for search by turning every dot into a space and tidying the result.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import static com.draritia.onlinedictionary.data.utils.TextUtils.DOT;
import static com.draritia.onlinedictionary.data.utils.TextUtils.SPACE;
import static com.draritia.onlinedictionary.data.utils.TextUtils.WHITESPACE_REGEX;

public class AbbreviationsHelper {
    public String replaceDotsWithSpaces(String word) {
        // Trim comes before collapsing, so "e.g. " becomes "e g  ", then "e g", and no double
        // spaces remain.
        return word.replace(DOT, SPACE).trim().replaceAll(WHITESPACE_REGEX, SPACE);
    }
}
