package com.draritia.onlinedictionary.core.utils

object TextUtils {
    const val EMPTY_STRING = ""
    const val TAB = "\t"
    const val SPACE = " "
    const val NEWLINE = "\n"
    /**
     * These are regex pattern strings and must be compiled with Regex before use. `\s+` also
     * matches tabs and newlines, while " +" matches only spaces.
     */
    const val ONE_OR_MORE_WHITESPACE_REGEX = "\\s+"
    const val ONE_OR_MORE_SPACE_REGEX = " +"
    const val DOUBLE_NEW_LINE = "\n\n"
    const val MD5 = "MD5"
    const val OPENING_BRACKET_CHAR = '('
    const val CLOSING_BRACKET_CHAR = ')'
    const val OPENING_SQUARE_BRACKET = "["
    const val CLOSING_SQUARE_BRACKET = "]"
    const val SLASH = "/"
    const val COMMA = ","
}
