/*
 * Shows a bundled legal-notice HTML page and two tracking opt-out checkboxes that mirror
 * AppPreferences. onCreate binds the views, loads the asset page named by a string resource and
 * sets each checkbox from its stored preference. The click handlers write each new checkbox state
 * back to the preferences. The InfoOnline handler also starts or stops the IOL tracker session
 * inherited from TrackedActivity.
 */
package com.draritia.onlinedictionary.impressum;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.tracking.TrackedActivity;

public class ImpressumActivity extends TrackedActivity {
    
    private static final String TAG =
            ImpressumActivity.class.getSimpleName(); 
    
    private WebView mWebView;
    private CheckBox mAnalytics;
    private CheckBox mInfoOnline;
    private TextView mInfoOnlineText;
    private AppPreferences mPrefs; 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impressum_activity);
        
        mWebView = (WebView)findViewById(R.id.impressum_webview);
        mAnalytics = (CheckBox)findViewById(R.id.impressum_analytics_tracking_optout);
        mInfoOnline = (CheckBox)findViewById(R.id.impressum_infoonline_tracking_optout);
        mInfoOnlineText = (TextView)findViewById(R.id.impressum_infoonline_tracking_optout_text);
        
        String file = getString(R.string.impressum_file);
        String url = String.format("file:///android_asset/impressum/%s", file);
        mWebView.loadUrl(url);
        
        mPrefs = new AppPreferences(this);
        mAnalytics.setChecked(mPrefs.getAnalyticsEnabled());
        mInfoOnline.setChecked(mPrefs.getInfoOnlineEnabled());
                
        // With a valid ads-free subscription, the InfoOnline checkbox and its text are hidden. The
        // checkbox still holds the stored state set just above.
        if (mPrefs.getAdsFreeSubscription().isValid()) {
            mInfoOnline.setVisibility(View.GONE);
            mInfoOnlineText.setVisibility(View.GONE);
        }
    }
    
    public void onClickedAnalyticsCheckbox(View v) {
        mPrefs.setAnalyticsEnabled(mAnalytics.isChecked());
    }
    
    /**
     * Stores the new state and at once starts or stops the IOL session, so the choice takes effect
     * without leaving the screen.
     */
    public void onClickedInfoonlineCheckbox(View v) {
           
        boolean checked = mInfoOnline.isChecked();
        mPrefs.setInfoOnlineEnabled(mInfoOnline.isChecked());
         
        if (checked) {
            getIOLTracker().startSession();
        } else {
            getIOLTracker().stopSession();
        }
    }

    @Override
    protected String getTrackedResourceName() {
        // Name under which TrackedActivity tracks this screen.
        return "/Impressum";
    }
}
