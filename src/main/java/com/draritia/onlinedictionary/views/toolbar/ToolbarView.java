/*
 * Toolbar view contract: display the hint, a searched phrase or the selected languages, and read
 * the displayed phrase.
 */
package com.draritia.onlinedictionary.views.toolbar;

import com.draritia.onlinedictionary.views.View;

public interface ToolbarView extends View {

    void displayHintPhrase();

    void displaySearchedPhrase(String phrase);

    void displaySelectedLanguages();

    String getDisplayedPhrase();

}
