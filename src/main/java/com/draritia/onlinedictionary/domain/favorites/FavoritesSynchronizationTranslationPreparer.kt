package com.draritia.onlinedictionary.domain.favorites

interface FavoritesSynchronizationTranslationPreparer {
    /**
     * Normalises translation markup so that acronym tags do not affect comparison.
     */
    fun getTranslationXmlWithoutAcronymTags(text: String): String
}
