/*
 * Operations the autocompletion screen offers on top of ToolbarView: switching between online and
 * offline result lists, focusing, clearing and receiving the displayed phrase.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.views.toolbar.ToolbarView;

public interface AutocompletionView extends ToolbarView {
    void showAutoSwitchInfo(boolean online);

    void show(boolean offlineAutocompletionActive);

    void getFocusOnEditText();

    void clearList();

    void showOfflineAutocomplete(boolean offlineAutocompletionActive);

    void showOnlineAutocomplete();

    void setDisplayedPhrase(String lastDisplayedWord);
}
