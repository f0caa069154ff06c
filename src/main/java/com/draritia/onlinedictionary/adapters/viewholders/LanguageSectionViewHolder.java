package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageSectionDisplayableModel;
import com.draritia.onlinedictionary.support.language.Language;

public class LanguageSectionViewHolder extends ResultsBaseViewHolder<LanguageSectionDisplayableModel>  {

    TextView sourceTranslationTextView;
    TextView targetTranslationTextView;
    View arrowView;

    public LanguageSectionViewHolder(@NonNull View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(@NonNull LanguageSectionDisplayableModel displayModel) {
        // Both names are upper-cased here, so isSingleDirectionSearch compares display names
        // rather than ISO codes.
        final String formattedSourceLanguage = Language.getFullNameForIsoCode(displayModel.getSourceLanguage(), sourceTranslationTextView.getContext()).toUpperCase();
        final String formattedTargetLanguage = Language.getFullNameForIsoCode(displayModel.getTargetLanguage(), targetTranslationTextView.getContext()).toUpperCase();

        final String searchedLanguageIsoCode = displayModel.getSourceLanguage();
        sourceTranslationTextView.setText(formattedSourceLanguage);

        // Single-direction rows hide the arrow and blank the target text, so a recycled view never
        // keeps a previous row's target.
        if (isSingleDirectionSearch(formattedSourceLanguage, formattedTargetLanguage, searchedLanguageIsoCode)) {
            arrowView.setVisibility(View.GONE);
            targetTranslationTextView.setText("");
        } else {
            arrowView.setVisibility(View.VISIBLE);
            targetTranslationTextView.setText(formattedTargetLanguage);
        }

        // The content description always names both languages, even when the target text is
        // hidden.
        itemView.setContentDescription(itemView.getContext().getString(R.string.accessibility_translation_result_diraction_label, formattedSourceLanguage, formattedTargetLanguage));
    }

    /**
     * Method used to identify if a item is or not a single direction search
     *
     * @param formattedSourceLanguage is the source language(ex: ENGLISH)
     * @param formattedTargetLanguage is the target language (ex: GERMAN)
     * @param searchedLanguageIsoCode is the code iso of the search language(ex: en)
     *
     * @return a boolean value specifying if the current item is a single direction search
     **/
    private boolean isSingleDirectionSearch(@NonNull String formattedSourceLanguage, @NonNull String formattedTargetLanguage,
                                            @NonNull String searchedLanguageIsoCode) {
        // True when both sides show the same name, when the target name equals UNEXPECTED's enum
        // name, or when the source code is the German learner or spelling dictionary code.
        return formattedSourceLanguage.equals(formattedTargetLanguage) ||
                formattedTargetLanguage.equalsIgnoreCase(Language.UNEXPECTED.name()) ||
                searchedLanguageIsoCode.equalsIgnoreCase(Language.GERMAN_LEARNER_DICTIONARY.getIsoCode()) ||
                searchedLanguageIsoCode.equalsIgnoreCase(Language.GERMAN_SPELLING_DICTIONARY.getIsoCode());
    }

}
