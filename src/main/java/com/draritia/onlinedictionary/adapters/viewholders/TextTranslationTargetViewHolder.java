/*
 * Shows one translated text with a locale attached and turns the row's two buttons into callbacks.
 * bind sets the text and then subscribes to clicks on the speech button and the more-options
 * button. Each click is forwarded to getButtonsCallback() with the translation and language taken
 * from the data passed to that bind call.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationTargetDisplayModel;

public class TextTranslationTargetViewHolder extends ResultsBaseViewHolder<TextTranslationTargetDisplayModel> {

    @BindView(R.id.textview_text_target_translation)
    TextView textTranslationTextView;

    @BindView(R.id.button_text_to_speech)
    ImageButton textToSpeechButton;

    @BindView(R.id.button_more)
    ImageButton moreOptionsButton;

    public TextTranslationTargetViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(TextTranslationTargetDisplayModel data) {
        Spannable translationText = AccessibilityUtils.setLocale(data.getTranslation(),
                data.getLanguage());
        textTranslationTextView.setText(translationText);
        // The filter drops clicks that arrive while no callback is set, so the callback is never
        // dereferenced as null. RxView.clicks installs the button's click listener, so the
        // subscription from the latest bind is the one that fires.
        RxView.clicks(textToSpeechButton)
                .filter(aVoid -> getButtonsCallback() != null)
                .subscribe(aVoid -> readText(data.getTranslation(),
                        data.getLanguage()));
        RxView.clicks(moreOptionsButton)
                .filter(aVoid -> getButtonsCallback() != null)
                .subscribe(aVoid -> getButtonsCallback()
                        .onTextTranslationMoreOptionsClicked(moreOptionsButton,
                                data.getTranslation(), true));
    }

    private void readText(String translatedText, String languageToReadText) {
        getButtonsCallback().onTextTranslationPronunciationClicked(translatedText, languageToReadText);
    }

}
