/*
 * Shows the source text of a text translation, with a text-to-speech button and a more-options
 * button. bind sets the text with the model's language applied through AccessibilityUtils, then
 * subscribes to clicks on both buttons through RxView. Each click passes through a filter that
 * drops it while no buttons callback is set. Otherwise the speech button forwards the translation
 * and language, and the more-options button forwards itself and the translation, to that callback.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationSourceDisplayModel;

public class TextTranslationSourceViewHolder extends ResultsBaseViewHolder<TextTranslationSourceDisplayModel> {

    ImageButton textToSpeechButton;
    TextView textTranslationSourceTextView;
    ImageButton moreOptionsButton;

    public TextTranslationSourceViewHolder(@NonNull View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bind(@NonNull TextTranslationSourceDisplayModel displayModel) {
        Spannable sourceText = AccessibilityUtils.setLocale(displayModel.getTranslation(), displayModel.getLanguage());
        textTranslationSourceTextView.setText(sourceText);

        RxView.clicks(textToSpeechButton)
                .filter(o -> getButtonsCallback() != null)
                .subscribe(o -> readText(displayModel.getTranslation(), displayModel.getLanguage()));

        RxView.clicks(moreOptionsButton)
                .filter(o -> getButtonsCallback() != null)
                .subscribe(o -> getButtonsCallback().onTextTranslationMoreOptionsClicked(moreOptionsButton, displayModel.getTranslation(), false));
    }

    /**
     * This calls the callback without its own null check and relies on the click filter in bind
     * having already passed.
     */
    private void readText(String textToRead, String isoCode) {
        getButtonsCallback().onTextTranslationPronunciationClicked(textToRead, isoCode);
    }
}
