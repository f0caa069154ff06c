/*
 * Contract for the main screen's view, built on the shared View interface. It switches between the
 * main tabs and a results mode for a searched phrase, and controls the keyboard, toolbar and
 * autocompletion. It shows or closes overlay hints and raises dialogs about internet access,
 * offline dictionaries, renewed subscriptions and pronunciation. Speech recognition proposals and
 * clipboard text also arrive through it, the clipboard text with a flag that tells whether to
 * search.
 */
package com.draritia.onlinedictionary.views.main;

import android.app.Activity;

import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.View;

import java.util.List;

public interface MainView extends View {

    void displayTextFromClipboard(String clipboardText, boolean shouldSearch);

    void changeToResultsMode(String searchedPhrase, boolean shouldExpandToolbar);

    void changeToMainScreenMode();

    void hideKeyboard();

    void showMainTabsView();

    void showResultsView();

    void sendPageEvent();

    void showOverlayHint(UserOverlayHintViewLayout.Mode popupToDisplay);

    void onResumeView();

    boolean isToolbarInResultsMode();

    String getDisplayedPhrase();

    void expandToolbar();

    void hideAutocompletion();

    void showAutocompletionMode(Activity baseActivity, boolean isFirstStart);

    void closeOverlayHint();

    void stopFeedbackProcess();

    void showAlertInternetDialog();

    void showAlertInternetAndDictionaryDialog();

    void showAlertOfflineDictionaryAvailabilityDialog();

    void setShouldShowOfflineDictionaryAvailabilityDialog(boolean status);

    void showSubscriptionRenewedDialog();

    void showPronunciationDialog(TranslationDisplayModel translation);

    void showProposalsFromSpeechRecognition(List<String> proposals);

}
