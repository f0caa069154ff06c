/*
 * Renders one word translation row. bind stores the model in a field, formats the source and
 * target with TextClassFormatter and tags them with their language locales. It then picks one of
 * three layouts, shows or hides the speech button and subscribes the click handlers. The handlers
 * read the field when a click happens, so they report the most recently bound model. Clicks on
 * either text view or on the click container all go to onTranslationClicked.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.utils.TextClassFormatter;

public class TranslationViewHolder extends ResultsBaseViewHolder<TranslationDisplayModel> {

    @BindView(R.id.textview_source_translation)
    TextView sourceTranslationTextView;

    @BindView(R.id.textview_target_translation)
    TextView targetTranslationTextView;

    @BindView(R.id.button_text_to_speech)
    ImageButton textToSpeechButton;

    @BindView(R.id.button_more)
    ImageButton moreOptionsButton;

    @BindView(R.id.view_translation_search_click_container)
    View translationClickView;

    private TranslationDisplayModel translationModel;

    public TranslationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final TranslationDisplayModel translationModel) {
        this.translationModel = translationModel;

        Spannable sourceText = getSourceTranslationSpannable();
        Spannable targetText = TextClassFormatter.formatTaggedText(this.translationModel
                .getTargetTranslation());

        // Reset to visible before branching, because a reused holder may still have it hidden from
        // an earlier Latin source-only row.
        targetTranslationTextView.setText(targetText);
        targetTranslationTextView.setVisibility(View.VISIBLE);

        // An empty formatted target means there is only a source text. A Latin source keeps its
        // own view in italics and the target view is hidden. Any other source is moved into the
        // target view and the source view is hidden.
        if (isSingleDirectionTranslation(targetText)) {
            if (isSourceLanguageLatin(translationModel)) {
                AccessibilityUtils.setLocale(sourceText,
                        this.translationModel.getSourceLanguageIsoCode());

                sourceTranslationTextView.setText(getItalicText(sourceText));
                sourceTranslationTextView.setVisibility(View.VISIBLE);
                targetTranslationTextView.setVisibility(View.GONE);
            } else {
                AccessibilityUtils.setLocale(sourceText,
                        this.translationModel.getSourceLanguageIsoCode());

                sourceTranslationTextView.setVisibility(View.GONE);
                targetTranslationTextView.setText(sourceText);
            }
        } else if (isArabicDictionaryInLandscape(translationModel)) {
            AccessibilityUtils.setLocale(sourceText,
                    this.translationModel.getSourceLanguageIsoCode());
            AccessibilityUtils.setLocale(targetText,
                    this.translationModel.getTargetLanguageIsoCode());

            sourceTranslationTextView.setText(targetText);
            targetTranslationTextView.setText(sourceText);

            sourceTranslationTextView.setVisibility(View.VISIBLE);
        } else {
            AccessibilityUtils.setLocale(sourceText,
                    this.translationModel.getSourceLanguageIsoCode());
            AccessibilityUtils.setLocale(targetText,
                    this.translationModel.getTargetLanguageIsoCode());

            sourceTranslationTextView.setText(sourceText);
            targetTranslationTextView.setText(targetText);

            sourceTranslationTextView.setVisibility(View.VISIBLE);
        }

        // The speech button is shown only when DomainUtils.isNotNullOrEmpty accepts the model id;
        // both states are set because holders are reused.
        if (hasPronunciation()) {
            textToSpeechButton.setVisibility(View.VISIBLE);
        } else {
            textToSpeechButton.setVisibility(View.GONE);
        }

        setListeners();
    }

    /**
     * Spans 0 to length, for example 0..5 for a five-character word, and returns the same object
     * it was given.
     */
    private Spannable getItalicText(Spannable text) {
        StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
        text.setSpan(italicSpan, 0, text.length(), 0);
        return text;
    }

    /**
     * Calls equals on the model's code, so a null source code throws NullPointerException rather
     * than returning false.
     */
    private boolean isSourceLanguageLatin(TranslationDisplayModel translationModel) {
        return translationModel.getSourceLanguageIsoCode().equals(Language.LATIN.getIsoCode());
    }

    /**
     * Reads the has_horizontal_translations boolean resource from the source view's context.
     * Because the ARABIC code is the receiver of equals, a null source code yields false.
     */
    public boolean isArabicDictionaryInLandscape(TranslationDisplayModel translationModel) {
        return sourceTranslationTextView.getContext().getResources()
                .getBoolean(R.bool.has_horizontal_translations)
                && Language.ARABIC.getIsoCode().equals(translationModel.getSourceLanguageIsoCode());
    }

    /**
     * Length is taken after formatting, so a target that formats to nothing counts as absent.
     */
    private boolean isSingleDirectionTranslation(Spannable targetText) {
        return targetText.length() == 0;
    }

    private Spannable getSourceTranslationSpannable() {
        return TextClassFormatter.formatTaggedText(translationModel.getSourceTranslation());
    }

    private boolean hasPronunciation() {
        return DomainUtils.isNotNullOrEmpty(translationModel.getId());
    }

    /**
     * The filter drops clicks while no callback is set, so getButtonsCallback() is never
     * dereferenced as null.
     */
    private void setListeners() {
        RxView.clicks(textToSpeechButton)
                .filter(aVoid -> getButtonsCallback() != null)
                .subscribe(aVoid -> getButtonsCallback().onPronunciationClicked(translationModel));
        RxView.clicks(moreOptionsButton)
                .filter(aVoid -> getButtonsCallback() != null)
                .subscribe(aVoid -> getButtonsCallback()
                                .onTranslationMoreOptionsClicked(moreOptionsButton,
                                        translationModel)
                );
        setOnTranslationClickedListener(translationClickView);
        setOnTranslationClickedListener(sourceTranslationTextView);
        setOnTranslationClickedListener(targetTranslationTextView);
    }

    /**
     * Whatever view was clicked, the callback receives translationClickView as its view argument.
     */
    private void setOnTranslationClickedListener(View view) {
        RxView.clicks(view)
                .filter(aVoid -> getButtonsCallback() != null)
                .subscribe(aVoid -> getButtonsCallback().onTranslationClicked(translationClickView,
                        translationModel));
    }
}
