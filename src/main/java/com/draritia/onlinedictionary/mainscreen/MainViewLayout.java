/*
 * Main-screen view that implements MainView and carries out the presenter's display commands by
 * switching the visibility of the results, tabs, autocompletion, force-translation and tablet
 * overlay views. Each constructor inflates view_main_screen into itself, binds its fields and
 * injects dependencies from the hosting context, which must be an AppComponentHolder. Attaching to
 * the window shows the banner, refreshes ActivityEvent, then attaches and starts the presenter;
 * detaching stops and detaches it. On layouts without toolbar_container, toolbar swaps,
 * layout-param updates and elevation changes are skipped. The tablet overlay is changed only when
 * both of its views exist.
 */
package com.draritia.onlinedictionary.mainscreen;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.AppComponentHolder;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ads.BannerAds;
import com.draritia.onlinedictionary.legacy.navigation.LegacyNavigator;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.presenters.MainScreenPresenter;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionPossibilitiesDialogFragment;
import com.draritia.onlinedictionary.support.ActivityEvent;
import com.draritia.onlinedictionary.support.session.SessionManager;
import com.draritia.onlinedictionary.utils.keyboard.KeyboardUtils;
import com.draritia.onlinedictionary.views.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.MainView;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;

import java.util.List;

public class MainViewLayout extends RelativeLayout implements MainView {

    /**
     * These are passed to View.setElevation, which takes pixels, so 6 is not scaled by screen
     * density.
     */
    private static final float ELEVATION_ZERO = 0;
    private static final float ELEVATION_DEFAULT = 6;
    @Nullable
    @BindView(R.id.toolbar_container)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_toolbar)
    ToolbarViewLayout toolbarViewLayout;
    @BindView(R.id.layout_results)
    ResultsViewLayout resultsViewLayout;
    @BindView(R.id.layout_main_tabs)
    MainScreenTabsLayout mainScreenTabsLayout;
    @BindView(R.id.layout_autocompletion)
    AutocompletionViewLayout autocompletionViewLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @Nullable
    @BindView(R.id.view_tablet_overlay)
    View overlayView;

    @Nullable
    @BindView(R.id.view_tablet_overlay_shadow)
    View overlayShadowView;
    @BindView(R.id.layout_bottom_banner_container)
    FrameLayout bottomBannerContainer;
    @BindView(R.id.button_force_text_translation)
    View forceTextTranslationContainer;
    @BindView(R.id.textview_force_text_translation)
    View forceTextTranslationButton;

    /**
     * Filled by inject in initialize and null until then.
     */
    ActivityEvent activityEvents;
    BannerAds bannerAds;
    SessionManager tracker;
    MainScreenPresenter presenter;


    public MainViewLayout(Context context) {
        super(context);
        initialize();
    }

    public MainViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MainViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Binding precedes injection, and both finish before any window attach uses presenter or
     * bannerAds; the cast throws ClassCastException if the context is not an AppComponentHolder.
     */
    private void initialize() {
        inflate(getContext(), R.layout.view_main_screen, this);
        ButterKnife.bind(this);
        ((AppComponentHolder) getContext()).getAppComponent().inject(this);
        com.a.a.b.a_2.a(forceTextTranslationButton)
                .b(this::onBackAction);
    }

    /**
     * Ignores its argument and asks the presenter to force a text translation.
     */
    private void onBackAction(Void aVoid) {
        presenter.forceTextTranslation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The banner and event refresh come before the presenter receives this view and starts.
        bannerAds.showBanner(bottomBannerContainer);
        activityEvents.refresh();
        presenter.attachView(this);
        presenter.start();
    }

    /**
     * Skipped without appBarLayout; callers run it after the toolbar has been added to
     * appBarLayout, so the params cast applies to the current toolbar.
     */
    private void updateToolbarLayoutParams() {
        if (appBarLayout != null) {
            android.support.design.widget.c_2 toolbarLayoutParams = (android.support.design.widget.c_2) toolbarViewLayout.getLayoutParams();
            toolbarLayoutParams.a(5);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is stopped and detached before super runs, the reverse of the order in
        // onAttachedToWindow.
        presenter.stop();
        presenter.detachView(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void expandAppBar() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void setForceTranslationVisibility(int visibility) {
        forceTextTranslationContainer.setVisibility(visibility);
    }

    @Override
    public void resetToolbar() {
        forceTextTranslationContainer.setVisibility(View.GONE);
        showMainScreen();
        if (appBarLayout != null) {
            // The phrase is read before the old toolbar is removed, so the new toolbar shows the
            // same text.
            final String displayedPhrase = toolbarViewLayout.getDisplayedPhrase();
            appBarLayout.removeView(toolbarViewLayout);
            // A fresh toolbar replaces the old one, and the view_toolbar id is set again so
            // lookups by that id still find it.
            toolbarViewLayout = new ToolbarViewLayout(getContext());
            toolbarViewLayout.setId(R.id.view_toolbar);
            appBarLayout.addView(toolbarViewLayout);
            toolbarViewLayout.setPhrase(displayedPhrase);
            updateToolbarLayoutParams();
            // Unlike replaceToolbarPhrase, which raises the app bar to ELEVATION_DEFAULT, a reset
            // leaves it at zero.
            setAppBarElevation(ELEVATION_ZERO);
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void setOverlayVisible(boolean isVisible) {
        // The flag sets only forceTextTranslationContainer's visibility; autocompletion and any
        // tablet overlay views are hidden in both cases.
        if (isVisible) {
            forceTextTranslationContainer.setVisibility(VISIBLE);
        } else {
            forceTextTranslationContainer.setVisibility(GONE);
        }

        autocompletionViewLayout.setVisibility(GONE);
        if (overlayView != null && overlayShadowView != null) {
            overlayView.setVisibility(GONE);
            overlayShadowView.setVisibility(GONE);
        }
    }

    @Override
    public boolean isToolbarShowingPhrase() {
        return toolbarViewLayout.isShowingPhrase();
    }

    @Override
    public void showAutocompletion(boolean shouldShowTabs) {
        autocompletionViewLayout.setVisibility(VISIBLE);
        resultsViewLayout.setVisibility(GONE);
        forceTextTranslationContainer.setVisibility(GONE);
        // Tabs and the tablet overlay are shown together; when tabs are hidden, the overlay's
        // visibility is left unchanged.
        if (shouldShowTabs) {
            mainScreenTabsLayout.setVisibility(VISIBLE);
            showTabletOverlay();
        } else {
            mainScreenTabsLayout.setVisibility(GONE);
        }
    }

    @Override
    public void openSpeechRecognition() {
        // Only hides the keyboard here.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showResults() {
        resultsViewLayout.setVisibility(VISIBLE);
        mainScreenTabsLayout.setVisibility(VISIBLE);
    }

    @Override
    public void showMainScreen() {
        // Flattens the app bar and hides results; showResultsWithElevation raises the bar and
        // shows results without changing tab visibility.
        setAppBarElevation(ELEVATION_ZERO);
        resultsViewLayout.setVisibility(GONE);
        mainScreenTabsLayout.setVisibility(VISIBLE);
        updateToolbarLayoutParams();
    }

    @Override
    public void showResultsWithElevation() {
        setAppBarElevation(ELEVATION_DEFAULT);
        resultsViewLayout.setVisibility(VISIBLE);
        updateToolbarLayoutParams();
    }

    @Override
    public void showPhrase(String phrase, boolean isPhoneMode) {
        replaceToolbarPhrase(phrase);
        resultsViewLayout.setVisibility(VISIBLE);

        // For example, isPhoneMode false hides the tabs while the results stay visible.
        if (isPhoneMode) {
            mainScreenTabsLayout.setVisibility(VISIBLE);
        } else {
            mainScreenTabsLayout.setVisibility(GONE);
        }
    }

    /**
     * Does nothing without appBarLayout, so on such layouts showPhrase changes visibility only and
     * the toolbar text stays as it was.
     */
    private void replaceToolbarPhrase(String phrase) {
        if (appBarLayout != null) {
            appBarLayout.removeView(toolbarViewLayout);
            toolbarViewLayout = new ToolbarViewLayout(getContext());
            toolbarViewLayout.setId(R.id.view_toolbar);
            appBarLayout.addView(toolbarViewLayout);
            toolbarViewLayout.setPhrase(phrase);
            updateToolbarLayoutParams();
            setAppBarElevation(ELEVATION_DEFAULT);
            appBarLayout.setExpanded(true, true);
        }
    }

    private void setAppBarElevation(float elevation) {
        // View.setElevation exists from API 21 (LOLLIPOP), hence the version guard.
        if (appBarLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setElevation(elevation);
        }
    }

    private void showTabletOverlay() {
        if (overlayView != null && overlayShadowView != null) {
            overlayView.setVisibility(VISIBLE);
            overlayShadowView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showSpeechPossibilities(List<String> stringList) {
        final SpeechRecognitionPossibilitiesDialogFragment
                speechDialog = SpeechRecognitionPossibilitiesDialogFragment.newInstance(stringList);
        // The context must be a MainActivity, and the tag is the one onSpeechRecognized uses to
        // find and dismiss this dialog.
        speechDialog.show(((MainActivity) getContext()).getFragmentManager(), MainActivity.SPEECH_RECOGNITION_DIALOG_TAG);
    }

    @Override
    public void resetPresenter() {
        presenter.reset();
    }

    @Override
    public void showLegacyDictionary() {
        // Nothing opens when the context is not an AppComponentHolder.
        if (getContext() instanceof AppComponentHolder) {
            LegacyNavigator.open(((AppComponentHolder) getContext()).getLegacyHost());
        }
    }

    @Override
    public void clearResults() {
        resultsViewLayout.clear();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resourceId) {
        showToast(getString(resourceId));
    }

    /**
     * Resolves through this view's resources; showMessage uses it to turn a resource id into toast
     * text.
     */
    @Override
    public String getString(int resId) {
        return getResources().getString(resId);
    }
}
