/*
 * Decides whether two favorites are the same entry, first by identifiers and then by content. A
 * match on uuid, or on translation ids that are both present, is enough on its own. Otherwise the
 * language pair must match either directly or swapped, and the two translation texts are then
 * compared in that same pairing. Each text is trimmed and passed through the injected preparer to
 * strip acronym tags, so differences that lie only inside those tags do not count.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

class FavoritesComparatorImpl(
    private val translationPreparer: FavoritesSynchronizationTranslationPreparer
) : FavoritesComparator {

    /**
     * The direct pairing is tried first. For example, en→de against en→de compares source with
     * source. en→de against de→en compares the first source with the second target. If the direct
     * language match succeeds but the texts differ, the swapped pairing is not tried, so
     * same-language pairs like en→en are only compared directly.
     */
    override fun areEquals(first: FavoriteModel, second: FavoriteModel): Boolean =
        if (uuidsAreEqual(first, second) || translationIdsAreEqual(first, second)) {
            true
        } else if (languagesAreEqualInNormalOrder(first, second)) {
            translationsAreEqualInNormalOrder(first, second)
        } else if (languagesAreEqualInFlippedOrder(first, second)) {
            translationsAreEqualInFlippedOrder(first, second)
        } else false

    private fun uuidsAreEqual(first: FavoriteModel, second: FavoriteModel): Boolean =
        first.uuid == second.uuid

    /**
     * If either id is null the elvis yields false, so only favorites that both carry a translation
     * id can match here.
     */
    private fun translationIdsAreEqual(first: FavoriteModel, second: FavoriteModel): Boolean =
        first.translationId?.let { firstId ->
            second.translationId?.let { secondId ->
                firstId == secondId
            }
        } ?: false

    /**
     * Only reached when the first favorite's source language equals the second's target language.
     * The target comparison runs only if the sources already match.
     */
    private fun translationsAreEqualInFlippedOrder(
        first: FavoriteModel,
        second: FavoriteModel
    ): Boolean {
        val firstSource = first.sourceTranslation
        val secondTarget = second.targetTranslation
        val firstSourceAndSecondTargetAreEqual = areTranslationsEqual(firstSource, secondTarget)
        return if (firstSourceAndSecondTargetAreEqual) {
            val firstTarget = first.targetTranslation
            val secondSource = second.sourceTranslation
            areTranslationsEqual(firstTarget, secondSource)
        } else false
    }

    /**
     * Runs the cheaper-to-reject source comparison first. The target comparison is skipped when
     * the sources already differ.
     */
    private fun translationsAreEqualInNormalOrder(first: FavoriteModel, second: FavoriteModel): Boolean {
        val firstSource = first.sourceTranslation
        val secondSource = second.sourceTranslation
        val firstSourceAndSecondSourceAreEqual = areTranslationsEqual(firstSource, secondSource)
        return if (firstSourceAndSecondSourceAreEqual) {
            val firstTarget = first.targetTranslation
            val secondTarget = second.targetTranslation
            areTranslationsEqual(firstTarget, secondTarget)
        } else false
    }

    private fun languagesAreEqualInNormalOrder(first: FavoriteModel, second: FavoriteModel): Boolean =
        first.sourceLanguageIsoCode == second.sourceLanguageIsoCode
            && first.targetLanguageIsoCode == second.targetLanguageIsoCode

    private fun languagesAreEqualInFlippedOrder(first: FavoriteModel, second: FavoriteModel): Boolean =
        first.sourceLanguageIsoCode == second.targetLanguageIsoCode
                && first.targetLanguageIsoCode == second.sourceLanguageIsoCode

    /**
     * Trimming happens before the preparer wraps and parses the text, so leading or trailing
     * whitespace never affects equality.
     */
    private fun areTranslationsEqual(first: String, second: String): Boolean =
        translationPreparer.getTranslationXmlWithoutAcronymTags(first.trim()) ==
                translationPreparer.getTranslationXmlWithoutAcronymTags(second.trim())
}
