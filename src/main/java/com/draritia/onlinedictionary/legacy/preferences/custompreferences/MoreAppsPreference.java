/*
 * When the preference is clicked, opens the developer's Play Store listing in whatever app handles
 * the link.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

public class MoreAppsPreference extends Preference {

    private static final String PONS_DEVELOPER_SITE =
        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER";

    public MoreAppsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoreAppsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreAppsPreference(Context context) {
        super(context);
    }

    @Override
    protected void onClick() {
        super.onClick();

        goToPlayStoreAccountPage();
    }

    /**
     * The target is the developer page constant, parsed with Uri.parse and sent with ACTION_VIEW.
     */
    private void goToPlayStoreAccountPage() {

        Uri url = Uri.parse(PONS_DEVELOPER_SITE);
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        // startActivity throws ActivityNotFoundException when no installed app can view the URI,
        // and nothing here catches it.
        getContext().startActivity(intent);
    }


}
