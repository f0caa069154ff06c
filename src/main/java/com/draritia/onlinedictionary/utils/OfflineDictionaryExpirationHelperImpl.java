/*
 * Decides whether an offline dictionary counts as expired, using the downloaded dictionaries
 * stored in preferences. The language-pair form builds a dictionary code and defers to the code
 * form. The active-dictionary check applies only in offline mode and uses the stored source and
 * target languages.
 */
package com.draritia.onlinedictionary.utils;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;

import java.util.Set;

public class OfflineDictionaryExpirationHelperImpl implements OfflineDictionaryExpirationHelper {

    private AppPreferences preferences;

    public OfflineDictionaryExpirationHelperImpl(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isActiveDictionaryExpired() {
        if (preferences.isInOfflineMode()) {
            return isDictionaryExpired(preferences.getSourceSearchLanguage(), preferences.getTargetSearchLanguage());
        }
        // Online mode never reports expiry.
        return false;
    }

    @Override
    public boolean isDictionaryExpired(String dictionaryCode) {
        Set<OfflineDictionaryModel> downloadedDictionaries = preferences.getDownloadedOfflineDictionaries();
        for (OfflineDictionaryModel downloadedDictionary : downloadedDictionaries) {
            if (downloadedDictionary.getCode().equalsIgnoreCase(dictionaryCode)) {
                // The first case-insensitive match decides; later entries with the same code are
                // not read.
                return downloadedDictionary.getState() == OfflineDictionaryModel.State.EXPIRED;
            }
        }
        // A code that is not among the downloads is treated as expired.
        return true;
    }

    @Override
    public boolean isDictionaryExpired(String firstLanguageIso, String secondLanguageIso) {
        String dictionaryCode = getDictionaryCodeFromLanguages(firstLanguageIso, secondLanguageIso);
        return isDictionaryExpired(dictionaryCode);
    }

    String getDictionaryCodeFromLanguages(String firstLanguageIso, String secondLanguageIso) {
        int alphabetComparisonResult = firstLanguageIso.compareToIgnoreCase(secondLanguageIso);
        // Codes are put in alphabetical order so both directions give one key: ("en", "de") and
        // ("de", "en") both yield "deen". Codes that compare equal keep the given order.
        if (alphabetComparisonResult > 0) {
            return secondLanguageIso + firstLanguageIso;
        } else {
            return firstLanguageIso + secondLanguageIso;
        }
    }
}
