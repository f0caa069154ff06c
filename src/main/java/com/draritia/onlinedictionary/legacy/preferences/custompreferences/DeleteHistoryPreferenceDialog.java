/*
 * Shows a confirmation dialog whose positive answer deletes the history database through
 * HistoryDB; only the two AttributeSet constructors exist.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import com.draritia.onlinedictionary.legacy.history.HistoryDB;

public class DeleteHistoryPreferenceDialog extends DialogPreference {

    public DeleteHistoryPreferenceDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public DeleteHistoryPreferenceDialog(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // A negative, cancelled or dismissed dialog leaves history untouched; only a positive
        // result deletes it.
        if (positiveResult) {

            HistoryDB.deleteDatabase(getContext());
        }

    }
}
