/*
 * A settings entry that either shows who is logged into the trainer or offers registration. All
 * constructors call init, so appPreferences is injected before onCreateView uses it. When the user
 * is logged in, the title names the user and the row is disabled, so it cannot be tapped.
 * Otherwise the title is the register label, and the row is enabled unless offline mode is on. A
 * tap posts an OnRegisterClickedEvent to the default EventBus.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.legacy.preferences.events.OnRegisterClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TrainerRegisterPreference extends Preference {

    @Inject
    AppPreferences appPreferences;

    public TrainerRegisterPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TrainerRegisterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrainerRegisterPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        ResultsApplication.get(getContext())
            .getApplicationComponent()
            .inject(this);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Decided once, when the view is created; the login state is not read again here.
        if (appPreferences.isLoggedToTrainer()) {
            displayLoggedUserName();
        } else {
            displayRegisterButton(appPreferences.isInOfflineMode());
        }
        return super.onCreateView(parent);
    }

    private void displayLoggedUserName() {
        String trainerUsername = appPreferences.getTrainerUsername();
        // Example: label "Logged as" and username "user1" give "Logged as: user1". A null username
        // is formatted as the text "null".
        setTitle(String.format("%s: %s", getContext().getString(R.string.preferences_logged_as), trainerUsername));
        setEnabled(false);
    }

    /**
     * The argument is the offline flag, so true disables the row and false enables it.
     */
    private void displayRegisterButton(boolean disable) {
        setTitle(getContext().getString(R.string.register));
        setEnabled(!disable);
    }

    @Override
    protected void onClick() {
        super.onClick();

        EventBus.getDefault().post(new OnRegisterClickedEvent());
    }
}
