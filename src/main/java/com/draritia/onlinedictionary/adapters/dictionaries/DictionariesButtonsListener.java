/*
 * Callback for the three per-row dictionary actions; each method receives the display model of the
 * row whose button was tapped.
 */
package com.draritia.onlinedictionary.adapters.dictionaries;

import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;

public interface DictionariesButtonsListener {
    void onDownloadDictionaryClicked(OfflineDictionaryDisplayModel dictionary);

    void onRemoveDictionaryClicked(OfflineDictionaryDisplayModel dictionary);

    void onBuyDictionaryClicked(OfflineDictionaryDisplayModel dictionary);
}
