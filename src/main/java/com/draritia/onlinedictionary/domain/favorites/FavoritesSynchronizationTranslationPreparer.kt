/*
 * Contract for normalizing translation markup by dropping acronym elements, plus the wrapper tags,
 * XPath prefix and output setting its implementation uses.
 */
package com.draritia.onlinedictionary.domain.favorites

interface FavoritesSynchronizationTranslationPreparer {
    fun getTranslationXmlWithoutAcronymTags(text: String): String
}

internal const val ACRONYM_TAG_NAME = "acronym"
internal const val ANY_CHILD_OF_NODE = "//"
internal const val OMIT_XML_DECLARATION = "yes"
internal const val XML_OPENING_TAG = "<xml>"
internal const val XML_CLOSING_TAG = "</xml>"
