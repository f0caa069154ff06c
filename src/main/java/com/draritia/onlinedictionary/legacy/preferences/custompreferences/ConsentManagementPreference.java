/*
 * Offers a settings entry that opens the consent management banner. Every constructor runs init,
 * which fills consentManagement from the application's Dagger component, so the field is set
 * before any click. The title comes from a string resource when the view is created, and binding
 * lets all text wrap.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import javax.inject.Inject;

public class ConsentManagementPreference extends Preference {

    @Inject
    ConsentManagement consentManagement;

    public ConsentManagementPreference(Context context) {
        super(context);
        init();
    }

    public ConsentManagementPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConsentManagementPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        setTitle(getContext().getString(R.string.preferences_open_consent_management));

        return super.onCreateView(parent);
    }

    @Override
    protected void onClick() {
        super.onClick();

        Context context = getContext();
        // The banner needs an AppCompatActivity; when the preference's context is anything else,
        // the click does nothing.
        if (context instanceof AppCompatActivity) {

            AppCompatActivity activity = (AppCompatActivity) context;
            consentManagement.showBanner(activity, null);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        adjustViews(view);
    }

    /**
     * Recursive walk that descends into ViewGroups and makes each TextView leaf multi-line with
     * ellipsizing switched off.
     */
    protected void adjustViews(View view) {
        if (view instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                adjustViews(vg.getChildAt(i));
            }
        } else if (view instanceof TextView) {

            TextView tv = (TextView) view;
            tv.setSingleLine(false);
            tv.setEllipsize(null);
        }
    }

    private void init() {
        // ResultsApplication.get resolves the application from this context; injection runs inside
        // the constructor, after super has set the context.
        ResultsApplication.get(getContext())
                .getApplicationComponent()
                .inject(this);
    }
}
