/*
 * Connects the search toolbar's views to a BaseToolbarPresenter. The constructor binds the views
 * into the package-private fields, and setup then attaches click and text listeners and sets the
 * hint. Listeners forward user actions to the presenter or the Navigator, while
 * displaySelectedLanguages pulls the current languages from the presenter and updates labels,
 * flags, layout and accessibility text. Typing swaps the clear button and the microphone, and
 * canLaunchSearch lets the caller decide whether an editor action should start a search. Views the
 * layout may lack are null-checked before use in the listeners and in language display.
 */
package com.draritia.onlinedictionary.views.toolbar;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presenters.BaseToolbarPresenter;
import com.draritia.onlinedictionary.support.language.Language;

public class ToolbarViewHelper {

    /**
     * Blank label used when a language is Language.UNEXPECTED.
     */
    public static final String EMPTY = "";

    /**
     * Filled by the view binder; this field, clearSearchedTextButton and speechToTextButton are
     * required and are never null after construction, while the rest may be null.
     */
    EditText dictionarySearchEditText;

    View clearSearchedTextButton;

    View backButton;

    View speechToTextButton;

    View languageFlipButton;

    TextView sourceLanguageTextView;

    TextView targetLanguageTextView;

    ImageView sourceLanguageIcon;

    ImageView targetLanguageIcon;

    ViewGroup sourceLanguageContainer;

    ViewGroup targetLanguageContainer;

    private BaseToolbarPresenter presenter;
    private final Context context;
    private final Navigator navigator;

    public ToolbarViewHelper(BaseToolbarPresenter presenter, View rootView, Navigator navigator) {
        this.context = rootView.getContext();
        this.presenter = presenter;
        this.navigator = navigator;

        // Must come before setup, since every listener and display method reads the bound fields.
        ButterKnife.bind(this, rootView);
    }

    public void setup() {
        setupListeners();
        setupHint();
    }

    public void setupHint() {
        // Chosen from presenter state on each call, so calling it again after a search can switch
        // from the first-search placeholder to the regular hint.
        int hintResId = presenter.wasFirstHintShownBefore() ?
                R.string.tap_to_translate :
                R.string.firstSearch_searchTextField_placeholder;
        dictionarySearchEditText.setHint(hintResId);
    }

    private Context getContext() {
        return context;
    }

    private void setupListeners() {
        if (backButton != null) {
            backButton.setOnClickListener(view -> presenter.onBackClicked());
        }

        if (languageFlipButton != null) {
            RxView.clicks(languageFlipButton).subscribe(unit -> presenter.onLanguageFlipClicked());
        }

        // Focus returns to the field so the user can type a new phrase right away.
        clearSearchedTextButton.setOnClickListener(view -> {
            presenter.onClearFieldClicked();
            dictionarySearchEditText.requestFocus();
        });

        // Fires for programmatic text changes too, so clearing the field through the presenter
        // also restores the microphone.
        RxTextView.textChangeEvents(dictionarySearchEditText).subscribe(
                (TextViewTextChangeEvent textChangeEvent)
                        -> changeSearchButtonVisibility(textChangeEvent.text()));

        // Clicks are dropped silently when the context is not an Activity, because the speech
        // screen is launched from an Activity; in that case the presenter is not notified either.
        RxView.clicks(speechToTextButton).map(unit -> getContext())
                .filter(context -> this.context instanceof Activity)
                .cast(Activity.class)
                .subscribe(activity -> {
                    presenter.onSpeechToTextClicked();
                    navigator.launchSpeechToText(activity);
                });

        if (sourceLanguageTextView != null) {
            // true asks for the source language list; false, below, asks for the target list.
            RxView.clicks(sourceLanguageTextView).subscribe(next -> presenter.getEventBusManager().postOpenLanguagesScreen(true));
        }

        if (targetLanguageTextView != null) {
            RxView.clicks(targetLanguageTextView).subscribe(next -> presenter.getEventBusManager().postOpenLanguagesScreen(false));
        }
    }

    public boolean canLaunchSearch(TextViewEditorActionEvent editorActionEvent) {
        // Example: Search pressed with an empty field gives false and leaves the hint unchanged;
        // with text it gives true and refreshes the hint.
        boolean canLaunch = editorActionEvent != null
                && searchOrEnterPressed(editorActionEvent.actionId(), editorActionEvent.keyEvent())
                && DomainUtils.isNotNullOrEmpty(getDisplayedPhrase());
        if (canLaunch) {
            setupHint();
        }

        return canLaunch;
    }

    private boolean searchOrEnterPressed(int actionId, KeyEvent event) {
        // IME_NULL with a key event covers a hardware Enter; checking ACTION_DOWN counts only the
        // press and not the release, so one Enter triggers one search.
        return (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN);
    }

    private void changeSearchButtonVisibility(CharSequence searchedText) {
        // Empty text shows the microphone only if the presenter reports speech recognition, and
        // hides the clear button.
        if (searchedText.length() == 0) {
            hideClearTextAndShowMicrophoneIfSupported();
        } else {
            showClearTextButton();
        }
    }

    private void showClearTextButton() {
        speechToTextButton.setVisibility(View.GONE);
        clearSearchedTextButton.setVisibility(View.VISIBLE);
    }

    private void hideClearTextAndShowMicrophoneIfSupported() {
        speechToTextButton.setVisibility(presenter.isSpeechRecognitionAvailable() ? View.VISIBLE : View.GONE);
        clearSearchedTextButton.setVisibility(View.GONE);
    }

    public void displaySelectedLanguages() {
        // Both labels are optional; if either is missing nothing below runs, including the
        // visibility and accessibility updates.
        if (sourceLanguageTextView == null || targetLanguageTextView == null)
            return;

        Language sourceLanguage = presenter.getSourceLanguage();
        Language targetLanguage = presenter.getTargetLanguage();

        // An UNEXPECTED language clears its label and flag instead of reading resources from it.
        if (sourceLanguage == Language.UNEXPECTED) {
            sourceLanguageTextView.setText(EMPTY);
            sourceLanguageIcon.setImageDrawable(null);
        } else {
            sourceLanguageTextView.setText(sourceLanguage.getNameResId());
            sourceLanguageIcon.setImageResource(sourceLanguage.getFlagIconResId());
        }

        if (targetLanguage == Language.UNEXPECTED) {
            targetLanguageTextView.setText(EMPTY);
            targetLanguageIcon.setImageDrawable(null);

        } else {
            targetLanguageTextView.setText(targetLanguage.getNameResId());
            targetLanguageIcon.setImageResource(targetLanguage.getFlagIconResId());
        }

        // Recomputes the clear and microphone buttons from the field's current text without
        // waiting for a text change.
        changeSearchButtonVisibility(dictionarySearchEditText.getText().toString());

        // Single-direction source languages hide the target side and the flip button, and stretch
        // the source container to the parent's end.
        if (sourceLanguage.isSingleDirection()) {
            hideTargetLanguage();
        } else {
            showTargetLanguage();
        }

        setupAccessibility(sourceLanguage, targetLanguage);
    }

    private void setupAccessibility(Language sourceLanguage, Language targetLanguage) {
        // Both full names are read even in single-direction mode, though only the source name is
        // then used.
        String sourceLanguageFullName = sourceLanguage.getFullName(context);
        String targetLanguageFullName = targetLanguage.getFullName(context);

        sourceLanguageContainer.setContentDescription(context.getString(R.string.accessibility_source_language_label, sourceLanguageFullName));

        if (!sourceLanguage.isSingleDirection()) {
            targetLanguageContainer.setContentDescription(context.getString(R.string.accessibility_target_language_label, targetLanguageFullName));
            AccessibilityUtils.announceAccessibilityMessage(context, context.getString(R.string.accessibility_languages_bar, sourceLanguageFullName, targetLanguageFullName));
        } else {
            AccessibilityUtils.announceAccessibilityMessage(context, context.getString(R.string.accessibility_languages_bar_single_direction, sourceLanguageFullName));
        }

        // Handler() attaches to the calling thread's Looper, so this method must run on a thread
        // that has one, normally the UI thread; after 1000 ms the language containers and the flip
        // button are marked important for accessibility.
        new Handler().postDelayed(() -> {
            sourceLanguageContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            targetLanguageContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            languageFlipButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }, 1000);
    }

    private void showTargetLanguage() {
        languageFlipButton.setVisibility(View.VISIBLE);
        targetLanguageContainer.setVisibility(View.VISIBLE);

        //changing alignment rules back
        RelativeLayout.LayoutParams sourceLanguageRLP = (RelativeLayout.LayoutParams) sourceLanguageContainer.getLayoutParams();

        sourceLanguageRLP.addRule(RelativeLayout.LEFT_OF, R.id.button_language_flip);
        // Passing 0 as the anchor clears the rule, so the source container is no longer pinned to
        // the parent's right and end edges.
        sourceLanguageRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        sourceLanguageRLP.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
    }

    private void hideTargetLanguage() {
        languageFlipButton.setVisibility(View.GONE);
        targetLanguageContainer.setVisibility(View.GONE);

        //changing alignment rules,
        RelativeLayout.LayoutParams sourceLanguageRLP = (RelativeLayout.LayoutParams) sourceLanguageContainer.getLayoutParams();

        sourceLanguageRLP.addRule(RelativeLayout.LEFT_OF, 0);
        // The one-argument addRule turns the rule on, pinning the source container to the parent's
        // right and end; LEFT_OF was cleared above by passing 0.
        sourceLanguageRLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sourceLanguageRLP.addRule(RelativeLayout.ALIGN_PARENT_END);
    }

    private String getDisplayedPhrase() {
        // canLaunchSearch tests this formatted value, so text that the presenter formats to empty
        // does not launch a search.
        return presenter.getDisplayPhraseFormatted(dictionarySearchEditText.getText().toString());
    }

}
