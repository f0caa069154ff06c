/*
 * Hosts the catalog screen: it inflates the catalog layout, passes a new CatalogFragment and the
 * catalog_main_view id to the fragment manager, and reports the catalog tracking screen.
 */
package com.draritia.onlinedictionary.catalog;

import android.os.Bundle;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.base.BaseActivity;
import com.draritia.onlinedictionary.legacy.catalog.CatalogFragment;
import com.draritia.onlinedictionary.support.tracking.TrackingScreen;

public class CatalogActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog);

        // A new fragment is created only on a first start with no saved state; after recreation
        // the fragment manager restores the earlier one, so this check avoids a second copy.
        if (null == savedInstanceState) {
            getSupportFragmentManager().a().a(R.id.catalog_main_view, new CatalogFragment()).b();
        }

    }

    @Override
    protected TrackingScreen getTrackingScreen() {
        return TrackingScreen.MORE_CATALOG;
    }
}
