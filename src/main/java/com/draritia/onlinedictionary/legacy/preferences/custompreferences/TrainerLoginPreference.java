/*
 * A settings entry that shows Logout or Login depending on whether the user is logged into the
 * trainer, and is disabled in offline mode. A tap posts an OnLoginClickedEvent to the default
 * EventBus for some subscriber to act on. Every constructor runs init, so appPreferences is
 * injected before onCreateView reads it.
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
import com.draritia.onlinedictionary.legacy.preferences.events.OnLoginClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TrainerLoginPreference extends Preference {

    @Inject
    AppPreferences appPreferences;

    public TrainerLoginPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TrainerLoginPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrainerLoginPreference(Context context) {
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
        // Title and enabled state are set only here, from the preference values at the moment the
        // row's view is created.
        setTitle(appPreferences.isLoggedToTrainer() ? R.string.logout : R.string.login);
        setEnabled(!appPreferences.isInOfflineMode());
        return super.onCreateView(parent);
    }

    @Override
    protected void onClick() {
        super.onClick();

        // The same event is posted whether the title reads Login or Logout; telling the two apart
        // is left to the receiver.
        EventBus.getDefault().post(new OnLoginClickedEvent());
    }
}
