/*
 * Shop screen built on AppBaseActivity, using its activity component, exit-dialog helper, event
 * registrar and navigator. Creation injects dependencies, inflates the shop layout, binds the
 * bottom navigation bar and highlights the shop tab. Between resume and pause the activity is
 * registered with eventRegistrar. In that state, choosing an offline dictionary opens the offline
 * dictionaries screen, and a details event opens that dictionary's details. Each start records an
 * OFFLINE_DICTIONARIES screen view.
 */
package com.draritia.onlinedictionary.shop;

import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.AppBaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.navbar.ScreenType;

import eh.i_2;

import analytics.AnalyticsScreen;
import analytics.ScreenTracker;

import events.OfflineDictionaryChosenEvent;
import events.OpenDictionaryDetailsScreenEvent;

import annotation.Screen;

@Screen
public class ShopActivity extends AppBaseActivity {

    @BindView(R.id.bottom_navigation_bar)
    NavigationBarViewLayout navigationBar;

    ScreenTracker screenNavigator;

    private void exitApplication(DialogInterface dialog, int id) {
        // super.onBackPressed bypasses the overriding method, so the exit dialog is not shown
        // again. finishAffinity then finishes this activity and those below it that share its
        // affinity.
        super.onBackPressed();
        finishAffinity();
    }

    private void highlightShopTab(){
        navigationBar.setActiveScreenType(ScreenType.SHOP);
    }

    @Override
    public void onBackPressed() {
        exitDialogHelper.showExitDialog(this, (dialog, id) -> exitApplication(dialog, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        highlightShopTab();
    }

    @i_2
    public void onOfflineDictionaryChoseEvent(OfflineDictionaryChosenEvent event) {
        getNavigator().openOfflineDictionaries(this);
    }

    @i_2
    public void onOpenDictionaryDetailsScreenEvent(OpenDictionaryDetailsScreenEvent event) {
        getNavigator().openDictionaryDetails(this, event.getDictionary());
    }

    @Override
    protected void onPause() {
        // Unregistering comes before super.onPause. This mirrors onResume, which registers after
        // super.onResume.
        eventRegistrar.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventRegistrar.register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screenNavigator.trackScreen(AnalyticsScreen.OFFLINE_DICTIONARIES);
    }
}
