/*
 * Shows a feedback entry whose title comes from a string resource. A click opens a chooser of apps
 * that can send an email to the address held in another resource.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.draritia.onlinedictionary.R;

public class SendUsFeedbackPreference extends Preference {

    public SendUsFeedbackPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SendUsFeedbackPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendUsFeedbackPreference(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        setTitle(getContext().getString(R.string.rate_by_email));

        return super.onCreateView(parent);
    }

    @Override
    protected void onClick() {
        super.onClick();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The text/html type only filters which apps the chooser lists; no subject or body extras
        // are added.
        emailIntent.setType("text/html");
        emailIntent
                .putExtra(Intent.EXTRA_EMAIL, new String[] { getContext().getString(R.string.info_pons_email) });
        // Wrapping the intent in createChooser makes the user pick an app each time, with the
        // title string as the chooser heading.
        getContext().startActivity(
            Intent.createChooser(emailIntent, getContext().getString(R.string.rate_by_email)));
    }
}
