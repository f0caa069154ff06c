/*
 * Shows an HTML page from the app's assets in a WebView, taking the file name from a string
 * resource. When the page finishes loading, the WebViewClient checks the night-mode flag and, if
 * it is set, runs a script that turns the body text and every link white against the screen
 * background color. Preferences are injected right after the layout is set, and the screen reports
 * itself to tracking as IMPRESSUM.
 */
package com.draritia.onlinedictionary.legacy.impressum;

import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity;

import javax.inject.Inject;

public class ImpressumActivity extends LegacyActivity {

    private static final String IMPRESSUM_ASSETS_PATH = "impressum/";

    @Inject
    AppPreferencesLegacy mPrefs;

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.impressum_activity);
        // mPrefs stays null until this call.
        getInjector().inject(this);

        mWebView = (WebView)findViewById(R.id.impressum_webview);
        // Required because the night-mode colors are applied with evaluateJavascript once loading
        // ends.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.screen_background));

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(isNightMode())
                    view.evaluateJavascript("document.body.style.color = 'white';var links = document.getElementsByTagName('a');for(var i=0; i<links.length; i++) {links[i].style.color = 'white';}", null);
            }
        });
        loadImpressumHtml();
    }

    private void loadImpressumHtml(){
        String filename = IMPRESSUM_ASSETS_PATH + getString(R.string.impressum_file);
        mWebView.loadUrl("file:///android_asset/" + filename);
    }

    private boolean isNightMode(){
        // Masks uiMode down to its night bits so other mode flags don't affect the comparison; an
        // undefined night mode counts as day.
        int nightModeFlags =
                getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected TrackerTag getTrackedResourceName() {
        return TrackerTag.IMPRESSUM;
    }




}
