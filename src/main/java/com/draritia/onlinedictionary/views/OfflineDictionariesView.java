/*
 * Contract for the offline dictionaries screen, driven by a presenter. It shows progress, renders
 * downloaded and all dictionaries as two separate lists, and asks for removal confirmation. It
 * also starts a download service for a chosen dictionary, shows connection and offline-mode
 * dialogs, and navigates to the online screen or to a dictionary's details.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;
import com.draritia.onlinedictionary.support.language.Dictionary;

import java.util.List;

public interface OfflineDictionariesView extends View {

    void showProgress();

    void hideProgress();

    void showDictionaries(List<OfflineDictionaryDisplayModel> downloadedDictionaries, List<OfflineDictionaryDisplayModel> allDictionaries);

    void showRemoveDictionaryConfirmationDialog(OfflineDictionaryDisplayModel offlineDictionary);

    void startDownloadFileService(OfflineDictionaryModel dictionary);

    void showUseDictionaryInOfflineModeDialog();

    void showInternetConnectionErrorDialog();

    void goToOnlineScreen();

    void showDictionaryDetailsScreen(Dictionary paId);

    void onSetAvailableDictionariesRecyclerActive(boolean active);
}
