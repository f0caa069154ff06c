/*
 * Shows one translation in large text. onCreate reads a TranslationParcelableModel from the intent
 * extras under TRANSLATION_MODEL, copies it into a TranslationDisplayModel, and fills the main
 * view with the formatted target translation. When the entry has an id, up to two accent buttons
 * are labelled and wired to play the target text's pronunciation; otherwise both buttons are
 * hidden. The event bus subscription spans onResume to onPause, so the language-not-installed
 * dialog is shown only while the screen is in front.
 */
package com.draritia.onlinedictionary.zoom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.eventbus.ShowLanguageNotInstalledAlertDialogEvent;
import com.draritia.onlinedictionary.legacy.tts.PronunciationVariants;
import com.draritia.onlinedictionary.legacy.tts.Pronunciations;
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayer;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.utils.TextClassFormatter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ZoomActivity extends BaseActivity {

  /**
   * Passed to the app mode manager in onRestart as the displayed phrase.
   */
  public static final String EMPTY_DISPLAYED_PHRASE = "";

  @BindView(R.id.zoom_textview)
  TextView translationTextView;

  @BindView(R.id.zoom_textview_first_target_translation)
  TextView firstAccentTextView;

  @BindView(R.id.zoom_textview_second_target_translation)
  TextView secondAccentTextView;
  @Inject
  Analytics analytics;

  @Inject
  PronunciationPlayer pronunciationPlayer;

  TranslationDisplayModel translationDisplayModel;

  /**
   * Extras key under which the caller must put the TranslationParcelableModel.
   */
  public static final String TRANSLATION_MODEL = "translation_model";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must run before analytics or pronunciationPlayer is used, and both are used later
    // in this lifecycle.
    getApplicationComponent().inject(this);

    setContentView(R.layout.activity_zoom);
    // Binding has to follow setContentView, because the required lookups need the inflated layout.
    ButterKnife.bind(this);

    // If the intent has no extras, or holds nothing under TRANSLATION_MODEL, a
    // NullPointerException follows at getExtras or at the first getter call.
    final Bundle extras = getIntent().getExtras();
    final TranslationParcelableModel translationModel = extras.getParcelable(TRANSLATION_MODEL);

    translationDisplayModel = TranslationDisplayModel
        .builder()
        .setSourceTranslation(translationModel.getSourceTranslation())
        .setTargetTranslation(translationModel.getTargetTranslation())
        .setCellType(translationModel.getCellType())
        .setId(translationModel.getId())
        .setHeadword(translationModel.getHeadword())
        .setSourceLanguageIsoCode(translationModel.getSourceLanguageIsoCode())
        .setTargetLanguageIsoCode(translationModel.getTargetLanguageIsoCode())
        .build();

    // The buttons are hidden when there is no id because the click filter in setClickListener also
    // requires an id. Without one, a visible button would do nothing when tapped.
    if (DomainUtils.isNullOrEmpty(translationDisplayModel.getId())) {
      firstAccentTextView.setVisibility(View.GONE);
      secondAccentTextView.setVisibility(View.GONE);
    }
    else {
      final String textForReading = TextClassFormatter.getTextForReading(this,
          translationDisplayModel.getTargetLanguageIsoCode(),
          translationDisplayModel.getTargetTranslation());

      setupPronunciationViews(translationDisplayModel.getTargetLanguageIsoCode(), firstAccentTextView, secondAccentTextView, textForReading);
    }

    // The main text is set in both branches, so it is shown whether or not an id is present.
    CharSequence targetTranslation = TextClassFormatter.formatTaggedText(translationDisplayModel.getTargetTranslation());
    translationTextView.setText(targetTranslation);
  }

  @Override
  protected void onStart() {
    super.onStart();
    analytics.sendPageImpression(TrackerTag.ZOOM);
  }

  /**
   * The number of pronunciation variants decides the layout. With 2, both buttons are labelled and
   * use TTS languages 0 and 1. With 1, only the first button is used and the second is hidden. Any
   * other count, including 0, hides both buttons.
   */
  private void setupPronunciationViews(String targetLanguageIsoCode, TextView firstAccentTextView, TextView secondAccentTextView, String textForReading) {
    final Language language = Language.getLanguageFromCode(targetLanguageIsoCode);
    final Pronunciations pronunciations = PronunciationVariants.getPronunciations(language);

    switch (pronunciations.getCount()) {
      case 2: {
        firstAccentTextView.setText(pronunciations.getFullNameResId(0));
        secondAccentTextView.setText(pronunciations.getFullNameResId(1));
        setClickListener(firstAccentTextView, pronunciations.getTTSLanguage(0), textForReading);
        setClickListener(secondAccentTextView, pronunciations.getTTSLanguage(1), textForReading);
        break;
      }
      case 1: {
        firstAccentTextView.setText(pronunciations.getFullNameResId(0));
        secondAccentTextView.setVisibility(View.GONE);
        setClickListener(firstAccentTextView, pronunciations.getTTSLanguage(0), textForReading);
        break;
      }
      default: {
        firstAccentTextView.setVisibility(View.GONE);
        secondAccentTextView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Registration is paired with the unregister call in onPause, so the activity is never
    // registered twice across resume cycles.
    eventBusManager.register(this);
  }

  @Subscribe
  public void onShowLanguageNotInstalledAlertDialog(ShowLanguageNotInstalledAlertDialogEvent event) {
    dialogManager.showLanguageNotInstalledAlertDialog(this);
  }

  @Override
  protected void onPause() {
    // Unregistering happens before super.onPause, so no event reaches the activity once its pause
    // has begun.
    eventBusManager.unregister(this);

    super.onPause();
  }

  /**
   * The model and id are checked again at each click, not at setup. Each click then plays the
   * current id with the TTS language and text captured when the listener was set.
   */
  private void setClickListener(View button, String ttsLanguage, String textForReading) {
    RxView
        .clicks(button)
        .filter(ignored -> translationDisplayModel != null && DomainUtils.isNotNullOrEmpty(translationDisplayModel.getId()))
        .map(ignored -> translationDisplayModel.getId())
        .subscribe(id -> pronunciationPlayer.playPhrase(id, ttsLanguage, textForReading));
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    appModeManager.handleAppModeOnActivityRestart(this, EMPTY_DISPLAYED_PHRASE);
  }
}
