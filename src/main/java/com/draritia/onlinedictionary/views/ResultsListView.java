/*
 * Contract for the screen that lists translation results, on top of the loading indicator
 * contract. The presenter passes display models with a scroll position, reads the current position
 * back and clears the list. It reports result counts separately for dictionary and text
 * translation. It also drives export, copying with a right-to-left flag, sharing, pronunciation,
 * conjugation tables, and messages for no results or no connection.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.conjugation.ConjugationUrlDataModel;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

import java.util.List;

public interface ResultsListView extends ProgressView {

    void hideZoomOption();

    void onPronunciationClicked(TranslationDisplayModel model);

    void showMachineTranslationHint();

    void stopFeedbackProcess();

    void shareText(String resultsAsString);

    void hideExportOption();

    void disableExportOption();

    void copyIntoClipboard(String resultsAsString, boolean isRtlTargetLanguage);

    void showNoResultsFoundMessage();

    void showResults(List<BaseDisplayableModel> list, int scrollPosition);

    void sendTextTranslationResultsEvent(int resultsNumber);

    void sendDictionaryResultsEvent(int resultsNumber);

    void launchProgressAndResetViewToDefault();

    int getCurrentListPosition();

    void clearList();

    void showConjugationTableScreen(ConjugationUrlDataModel conjugationUrlDataModel);

    void showNoInternetDialog();

    void showAlertInternetDialog();

    void showHintAfterNoDictionaryResultsFound();
}
