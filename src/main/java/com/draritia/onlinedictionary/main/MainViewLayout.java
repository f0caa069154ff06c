/*
 * Hosts the main dictionary screen: it inflates its layout, binds the child views, receives its
 * dependencies from the application component and implements MainView so that MainPresenter can
 * switch between main-tabs, autocompletion and results modes. The presenter is bound and attached
 * when the view joins a window, and detached and unbound when it leaves. Mode switches toggle the
 * visibility of the results, tabs and bottom bar. Where an app bar exists, they also replace the
 * toolbar with a fresh instance whose scroll flags and elevation are reapplied. Optional views
 * such as the app bar, overlays, the floating button and the logo are null-checked everywhere they
 * are used.
 */
package com.draritia.onlinedictionary.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils;
import com.draritia.onlinedictionary.presenters.main.MainPresenter;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionPossibilitiesDialogFragment;
import com.draritia.onlinedictionary.utils.ConnectivityReceiver;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.main.MainView;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the pronunciation callback for the results list, forwarding those clicks to the
 * presenter.
 */
public class MainViewLayout extends RelativeLayout implements MainView, ResultsViewLayout.PronunciationCallback {

    // custom elevation for appBar when ResultsView is displayed
    public static final float APP_BAR_ELEVATION = 6f;

    @Inject
    EventBusManager eventBusManager;
    @Inject
    PonsToastNotificationManager ponsToastNotificationManager;
    /**
     * The presenter is given this view only in onAttachedToWindow, so calls it makes into the view
     * are expected between attach and detach.
     */
    @Inject
    MainPresenter presenter;
    @Inject
    protected DialogManager dialogManager;
    @Inject
    AdsManager adsManager;
    @Inject
    Analytics analytics;
    @Inject
    AppPreferences appPreferences;
    @Inject
    CrossModuleNavigator crossModuleNavigator;

    // injected views
    @Nullable
    @BindView(R.id.toolbar_container)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_toolbar)
    ToolbarViewLayout toolbarViewLayout;
    /**
     * The overlay pair is treated as a unit: they are shown or hidden only when both are present
     * in the inflated layout.
     */
    @Nullable
    @BindView(R.id.view_tablet_overlay)
    View overlayView;
    @Nullable
    @BindView(R.id.view_tablet_overlay_shadow)
    View overlayShadowView;
    @BindView(R.id.layout_results)
    protected ResultsViewLayout resultsViewLayout;
    @BindView(R.id.layout_main_tabs)
    MainScreenTabsLayout mainScreenTabsLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.bottom_navigation_bar)
    View bottomNavigationBar;
    @BindView(R.id.layout_bottom_banner_container)
    FrameLayout bottomBannerContainer;
    @BindView(R.id.overlay_hint)
    UserOverlayHintViewLayout overlayHint;
    @BindView(R.id.view_autocompletion)
    AutocompletionViewLayout autocompletionView;
    @BindView(R.id.new_translation_fab)
    @Nullable
    ExtendedFloatingActionButton newTranslationFab;
    @BindView(R.id.logo)
    @Nullable
    ImageView logo;

    /**
     * Read only in onAttachedToWindow, so setting it through
     * setShouldShowOfflineDictionaryAvailabilityDialog has an effect only if done before the view
     * is attached.
     */
    boolean shouldShowOfflineDictionaryAvailabilityDialog = false;

    public MainViewLayout(Context context) {
        super(context);
        init();
    }

    public MainViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The steps run in a fixed order: inflation must come before view binding, and injection must
     * come before setupPonsLogo, which reads appPreferences. The cast assumes the context is a
     * BaseActivity, so creating this view from any other context fails here.
     */
    private void init() {
        inflate(getContext(), R.layout.view_main_online_screen, this);
        ButterKnife.bind(this);
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);

        setupPonsLogo();

        // The lambda reads presenter when clicked, not now, so it always uses the injected
        // instance.
        if (newTranslationFab != null) {
            newTranslationFab.setOnClickListener(v -> presenter.onNewTranslationClick());
        }
    }

    /**
     * Chooses the white logo in offline mode and the main logo otherwise. It does nothing when the
     * layout has no logo, and it runs only once during init.
     */
    private void setupPonsLogo() {
        if (appPreferences.isInOfflineMode() && logo != null) {
            logo.setImageResource(R.drawable.pons_logo_white);
        } else if (!appPreferences.isInOfflineMode() && logo != null) {
            logo.setImageResource(R.drawable.pons_logo_main);
        }
    }

    /* LifeCycle methods */
    @Override
    public void onResumeView() {
        // Hands the required banner container to the ads manager on every resume.
        adsManager.attachBottomBanner(bottomBannerContainer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback and the view binding are set before attach so the presenter already has
        // this view when it starts.
        resultsViewLayout.setPronunciationCallback(this);
        presenter.bindView(this);
        presenter.attach();
        if (shouldShowOfflineDictionaryAvailabilityDialog) {
            presenter.checkAvailableLanguageAndShowDialog();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Teardown mirrors onAttachedToWindow in reverse order, detaching the presenter before
        // unbinding and clearing the callback so that results no longer call back into a detached
        // view.
        presenter.detach();
        presenter.unbindView(this);
        resultsViewLayout.setPronunciationCallback(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void expandToolbar() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
        }
    }

    /**
     * Applies only with an app bar, because only then are the toolbar's LayoutParams
     * AppBarLayout.LayoutParams and the cast valid. The flags make the toolbar scroll away with
     * content and reappear as soon as scrolling reverses. They must be reapplied after each
     * toolbar replacement, because the new instance gets fresh params.
     */
    private void setScrollFlags() {
        if (appBarLayout != null) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarViewLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }
    }

    /**
     * Callers use 0 in main-tabs mode and APP_BAR_ELEVATION (6) in results mode.
     */
    private void setAppBarElevation(float elevation) {
        if (appBarLayout != null) {
            appBarLayout.setElevation(elevation);
        }
    }

    /**
     * Changes toolbar to main screen mode.
     * In MainScreen mode user can see {@link com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout}
     * There is no elevation for AppBar in MainScreen mode
     */
    @Override
    public void changeToMainScreenMode() {
        // The tabs are shown even without an app bar; only the toolbar replacement below depends
        // on it.
        showMainTabsView();

        if (appBarLayout == null) {
            return;
        }

        /* Back previous phrase on toolbar for main screen view */
        String displayedPhrase = toolbarViewLayout.getDisplayedPhrase();

        /* Replace toolbar with a new instance */
        appBarLayout.removeView(toolbarViewLayout);
        // A new toolbar instance replaces the old one, and the phrase read just before is carried
        // over to it.
        toolbarViewLayout = new ToolbarViewLayout(getContext());
        // Reusing the original id keeps id-based lookups of the toolbar working after the swap.
        toolbarViewLayout.setId(R.id.view_toolbar);
        appBarLayout.addView(toolbarViewLayout);
        toolbarViewLayout.displaySearchedPhrase(displayedPhrase);
        // Must follow addView, since the params being modified are those assigned when the new
        // toolbar is added.
        setScrollFlags();

        setAppBarElevation(0f);
        appBarLayout.setExpanded(true, true);

        // The floating button is hidden in main-screen mode and shown again by
        // changeToolbarToResultsVersion.
        if (newTranslationFab != null) {
            newTranslationFab.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideAutocompletion() {
        // Reverses olsShowAutocompletionMode: the bottom bar returns, and the overlays are hidden
        // only when both exist.
        autocompletionView.hide();
        bottomNavigationBar.setVisibility(VISIBLE);
        if (overlayView == null || overlayShadowView == null) {
            return;
        }

        overlayView.setVisibility(GONE);
        overlayShadowView.setVisibility(GONE);
    }

    @Override
    public boolean isToolbarInResultsMode() {
        return toolbarViewLayout.isInResultsMode();
    }

    /**
     * Autocompletion view layout is shown{@link AutocompletionViewLayout} <br>
     * Displays MainTabs depends on boolean parameter
     *
     * @param showMainTabs     display mainTabsLayout
     */
    @Override
    public void showAutocompletionMode(Activity activity, boolean showMainTabs) {
        olsShowAutocompletionMode(showMainTabs);
    }

    /**
     * While typing, results are hidden and the bottom bar is removed. The overlays appear only
     * when the main tabs are requested; with showMainTabs false the tabs are hidden and the
     * overlays keep their current state.
     */
    private void olsShowAutocompletionMode(boolean showMainTabs) {
        autocompletionView.show(false);
        resultsViewLayout.setVisibility(GONE);
        if (showMainTabs) {
            mainScreenTabsLayout.setVisibility(VISIBLE);
            setBackgroundsToAutocompletionMode();
        } else {
            mainScreenTabsLayout.setVisibility(GONE);
        }
        bottomNavigationBar.setVisibility(GONE);
    }

    private void setBackgroundsToAutocompletionMode() {
        if (overlayView == null || overlayShadowView == null) {
            return;
        }

        overlayView.setVisibility(VISIBLE);
        overlayShadowView.setVisibility(VISIBLE);
    }

    @Override
    public void hideKeyboard() {
        PresentationUtils.hideKeyboard(this);
    }

    @Override
    public void showMainTabsView() {
        // Also restores the bottom bar that autocompletion mode hides, and sets no elevation in
        // this mode.
        setAppBarElevation(0f);
        resultsViewLayout.setVisibility(GONE);
        mainScreenTabsLayout.setVisibility(VISIBLE);
        bottomNavigationBar.setVisibility(VISIBLE);
        setScrollFlags();
    }

    @Override
    public void showResultsView() {
        // Unlike changeToResultsMode, this keeps the current toolbar and leaves the main tabs'
        // visibility untouched.
        setAppBarElevation(APP_BAR_ELEVATION);
        resultsViewLayout.setVisibility(VISIBLE);
        setScrollFlags();
    }

    @Override
    public void changeToResultsMode(String phrase, boolean showMainTabs) {
        // The toolbar swap is skipped without an app bar, but the visibility changes below still
        // apply.
        changeToolbarToResultsVersion(phrase);
        resultsViewLayout.setVisibility(VISIBLE);
        if (showMainTabs) {
            mainScreenTabsLayout.setVisibility(VISIBLE);
        } else {
            mainScreenTabsLayout.setVisibility(GONE);
        }
        bottomNavigationBar.setVisibility(VISIBLE);
    }

    /**
     * Replace toolbar from main screen mode to results mode <br>
     * Displays search phrase on toolbar
     */
    private void changeToolbarToResultsVersion(String phrase) {
        // Without an app bar there is nothing to swap, so the existing toolbar keeps its phrase
        // and state.
        if (appBarLayout == null) {
            return;
        }

        appBarLayout.removeView(toolbarViewLayout);
        toolbarViewLayout = new ToolbarViewLayout(getContext());
        toolbarViewLayout.setId(R.id.view_toolbar);

        appBarLayout.addView(toolbarViewLayout);
        toolbarViewLayout.displaySearchedPhrase(phrase);
        setScrollFlags();
        // Results mode uses the raised elevation, in contrast to the 0 used for the main tabs.
        setAppBarElevation(APP_BAR_ELEVATION);
        appBarLayout.setExpanded(true, true);
        if (newTranslationFab != null) {
            newTranslationFab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String message) {
        // Text messages use a short toast, while resource ids below use a long one.
        ponsToastNotificationManager.showShortToast(getContext(), message);
    }

    @Override
    public void showToast(int resId) {
        ponsToastNotificationManager.showLongToast(getContext(), resId);
    }

    @Override
    public String getString(int resId) {
        return getResources()
                .getString(resId);
    }

    /**
     * True only when the app is not in offline mode and a connection is currently reported.
     */
    private boolean isForceTranslationButtonActive() {
        return !appPreferences.isInOfflineMode() && ConnectivityReceiver.isConnected(getContext());
    }

    @Override
    public void showProposalsFromSpeechRecognition(List<String> phrases) {
        // Assumes the context is a MainActivity and uses its framework fragment manager; the tag
        // lets the dialog be found again by name.
        SpeechRecognitionPossibilitiesDialogFragment.newInstance(phrases)
                .show(((MainActivity) getContext()).getFragmentManager(), "speech_recognition_dialog_tag");
    }

    @Override
    public void stopFeedbackProcess() {
        resultsViewLayout.stopFeedbackProcess();
    }

    @Override
    public void showAlertOfflineDictionaryAvailabilityDialog() {
        dialogManager.showOfflineDictionaryAvailabilityDialog(Utils.getActivityFromView(this));
    }

    @Override
    public void onPronunciationClicked(TranslationDisplayModel translationDisplayModel) {
        presenter.onPronunciationClicked(translationDisplayModel);
    }

    @Override
    public void showPronunciationDialog(TranslationDisplayModel translationDisplayModel) {
        dialogManager.showPronunciationDialog(Utils.getActivityFromView(this), translationDisplayModel);
    }

    @Override
    public void displayTextFromClipboard(String text, boolean isAutomaticTranslationEnabled) {
        // The presenter decides whether the clipboard text is shown, based on the text and the
        // automatic-translation setting.
        if (presenter.shouldDisplayTextFromClipboard(text, isAutomaticTranslationEnabled)) {
            autocompletionView.displaySearchedPhrase(text);
        }
    }

    @Override
    public void showSubscriptionRenewedDialog() {
        dialogManager.showSubscriptionRenewedDialog(Utils.getActivityFromView(this));
    }

    @Override
    public String getDisplayedPhrase() {
        return autocompletionView.getDisplayedPhrase();
    }

    @Override
    public void setShouldShowOfflineDictionaryAvailabilityDialog(boolean shouldShowOfflineDictionaryAvailabilityDialog) {
        this.shouldShowOfflineDictionaryAvailabilityDialog = shouldShowOfflineDictionaryAvailabilityDialog;
    }

    @Override
    public void showAlertInternetDialog() {
        dialogManager.showNoInternetDialog(Utils.getActivityFromView(this));
    }

    @Override
    public void showAlertInternetAndDictionaryDialog() {
        dialogManager.showNoInternetDialogWithOfflineDictionariesHandling(Utils.getActivityFromView(this));
    }

    @Override
    public void sendPageEvent() {
        presenter.sendPageEvent();
    }

    @Override
    public void closeOverlayHint() {
        overlayHint.close();
    }

    @Override
    public void showOverlayHint(UserOverlayHintViewLayout.Mode mode) {
        // The hint is shown only while isForceTranslationButtonActive holds, so it never appears
        // when offline or disconnected.
        if (isForceTranslationButtonActive()) {
            overlayHint.show(mode);
        }
    }

}
