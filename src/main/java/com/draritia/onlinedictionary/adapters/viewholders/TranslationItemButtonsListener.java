/*
 * Declares the callbacks that result row holders invoke on clicks: pronunciation, conjugation
 * table, more options and opening a translation. Word translations and free text translations each
 * have their own methods.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;

import com.draritia.onlinedictionary.domain.model.ConjugationModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

public interface TranslationItemButtonsListener {

    void onPronunciationClicked(final TranslationDisplayModel translationModel);

    void onConjugationTableClicked(final ConjugationModel conjugationModel);

    void onTextTranslationPronunciationClicked(String textTranslation, String languageIsoCode);
    
    void onTranslationMoreOptionsClicked(final View view,
                                         final TranslationDisplayModel translationModel);

    void onTranslationClicked(final View view, final TranslationDisplayModel translationModel);

    /**
     * TextTranslationTargetViewHolder passes true for hasSpeech on every call; view is the button
     * that was clicked.
     */
    void onTextTranslationMoreOptionsClicked(final View view, String textTranslation,
                                             boolean hasSpeech);
}
