/*
 * Switch preference that moves the app between online and offline mode. init injects the
 * dictionaries provider, preferences and event bus, then installs a change listener that decides
 * from the current checked state rather than from newValue. Turning offline mode on requires at
 * least one ready offline dictionary: it clears the online auto-switch flag, posts an app-mode
 * change and, if the current language pair has no ready dictionary, selects the first ready one.
 * Turning it off sets the flag again and posts the change.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import javax.inject.Inject;

public class OfflineModePreference extends CustomMultilineSwitchPreference {

    @Inject
    OfflineDictionariesProvider offlineDictionariesProvider;

    @Inject
    AppPreferences appPreferences;

    @Inject
    EventBusManager eventBusManager;

    public OfflineModePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OfflineModePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OfflineModePreference(Context context) {
        super(context);
        init();
    }

    private boolean isSwitchingToOfflineMode() {
        // The listener runs before the switch's state changes, so an unchecked switch here means
        // the user is turning offline mode on.
        return !isChecked();
    }

    private void setOfflineLanguages() {

        if (!offlineDictionariesProvider.isDictionaryForCurrentLanguagesReadyToUse()) {
            setFirstDownloadedAndAvailableOfflineDictionary();
        }
    }

    private void setFirstDownloadedAndAvailableOfflineDictionary() {

        OfflineDictionaryDisplayModel firstDictionary =
            offlineDictionariesProvider.getReadyToUseDictionaries().get(0);
        appPreferences.setSourceSearchLanguage(firstDictionary.getFirstLanguageCode());
        appPreferences.setTargetSearchLanguage(firstDictionary.getSecondLanguageCode());
    }

    private void showAlertDialog() {

        new AlertDialog.Builder(getContext())
                .setMessage(R.string.no_dictionaries_available_in_offline_mode)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    private void init() {

        ResultsApplication.get(getContext())
                .getApplicationComponent()
                .inject(this);

        setOnPreferenceChangeListener((preference, newValue) -> {

            if (isSwitchingToOfflineMode()) {

                if (offlineDictionariesProvider.hasReadyToUseDictionaries()) {

                    appPreferences.setIsAutoSwitchInOnlineMode(false);
                    // The mode-change event is posted before setOfflineLanguages may change the
                    // language pair.
                    eventBusManager.postAppModeChanged();

                    setOfflineLanguages();
                } else {

                    showAlertDialog();
                    // Returning false rejects the change, so the switch stays unchecked and
                    // nothing is stored.
                    return false;
                }
            } else {
                appPreferences.setIsAutoSwitchInOnlineMode(true);
                eventBusManager.postAppModeChanged();

            }

            return true;
        });
    }
}
