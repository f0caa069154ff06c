/*
 * Splash screen that implements SplashView's launch and toast methods on behalf of an injected
 * SplashPresenter. onCreate injects dependencies before binding the activity to the presenter. The
 * presenter is attached and detached together with the window, and unbound in onDestroy.
 * launchMainScreen chooses the target from the launch intent: a selected-text extra beats the
 * tap-to-translate flag, and otherwise the shop and OCR flags pick the main screen.
 */
package com.draritia.onlinedictionary.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.presenters.SplashPresenter;
import com.draritia.onlinedictionary.views.SplashView;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    public static final String LAUNCH_SHOP_SCREEN_EXTRA = "launch_shop_screen";
    public static final String LAUNCH_OCR_SCREEN_EXTRA = "launch_ocr_screen";

    public static final String EXTRA_SELECTED_TEXT_FOR_DICTIONARY_SEARCH = "extra_selected_text_for_dictionary_search";

    @Inject
    SplashPresenter presenter;
    @Inject
    CrossModuleNavigator crossModuleNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Injection has to come before bindView, otherwise presenter would still be null.
        getApplicationComponent().inject(this);
        presenter.bindView(this);
    }

    @Override
    public void launchMainScreen() {
        // Both flags default to false when the intent does not carry them.
        boolean shouldLaunchShopScreen = getIntent().getBooleanExtra(LAUNCH_SHOP_SCREEN_EXTRA, false);
        boolean shouldLaunchOcrScreen = getIntent().getBooleanExtra(LAUNCH_OCR_SCREEN_EXTRA, false);
        // An intent that has both the selected-text extra and the tap-to-translate flag takes this
        // first branch and passes along the selected text.
        if (isStartedFromSelectedTextContextMenu()) {
            navigator.launchMainScreenWithOpenedAutocompletion(this, getIntent().getStringExtra(EXTRA_SELECTED_TEXT_FOR_DICTIONARY_SEARCH));
        } else if (isStartedFromTapToTranslate()) {
            navigator.launchMainScreenWithOpenedAutocompletion(this);
        } else navigator.launchProperMainScreen(this, shouldLaunchShopScreen, shouldLaunchOcrScreen);
    }

    @Override
    public void launchOnboardingScreen(boolean shouldInit) {
        navigator.launchOnboardingInitScreen(this, shouldInit);
    }

    @Override
    public void launchPayWallScreen() {
        crossModuleNavigator.navigateToPaywallScreen(false, TrackerTag.ONBOARDING);
    }

    /**
     * Left empty so that this screen runs no consent check through the base-class hook.
     */
    @Override
    protected void checkUserConsent() {
        // do nothing
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter's attach and detach follow the window, not the activity lifecycle.
        presenter.attach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy and passes this activity, so the presenter can match it
        // against the view it holds.
        presenter.unbindView(this);
    }

    @Override
    public void showToast(String s) {
        ponsToastNotificationManager.showLongToast(getContext(), s);
    }

    @Override
    public void showToast(int text) {
        ponsToastNotificationManager.showLongToast(getContext(), getResources().getString(text));
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isStartedFromTapToTranslateOrSelectedTextContextMenu() {
        return isStartedFromSelectedTextContextMenu() || isStartedFromTapToTranslate();
    }

    private boolean isStartedFromTapToTranslate() {
        // A missing extra counts as false.
        return getIntent().getBooleanExtra("is_from_tap_to_translate", false);
    }

    private boolean isStartedFromSelectedTextContextMenu() {
        // Only checks whether the key is present, so an extra with a null value still counts as a
        // selected-text launch.
        return getIntent().hasExtra(EXTRA_SELECTED_TEXT_FOR_DICTIONARY_SEARCH);
    }
}
