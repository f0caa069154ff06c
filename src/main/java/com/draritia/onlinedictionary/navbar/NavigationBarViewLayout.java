/*
 * Custom bar view with five navigation items. It inflates its layout, binds the item views, gets
 * its navigator, preferences and analytics from the application component, and wires each item's
 * click to open a screen. The hosting screen calls setActiveScreenType to record which screen is
 * current. That value tints the matching item and makes a tap on it do nothing. Offline mode, read
 * from preferences, switches the bar background and the item tint, and it sends voice clicks to
 * the history screen instead of the live voice screen.
 */
package com.draritia.onlinedictionary.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.utils.Utils;

import javax.inject.Inject;

public class NavigationBarViewLayout extends LinearLayout {

    @BindView(R.id.navigation_bar_item_online)
    NavigationBarItem onlineNavigationItem;
    @BindView(R.id.navigation_bar_item_shop)
    NavigationBarItem shopNavigationItem;
    @BindView(R.id.navigation_bar_item_more)
    NavigationBarItem moreNavigationItem;
    @BindView(R.id.navigation_bar_item_ocr)
    NavigationBarItem ocrNavigationItem;
    @BindView(R.id.navigation_bar_item_voice_translate)
    NavigationBarItem voiceTranslateNavigationItem;
    @BindView(R.id.navigation_bar)
    LinearLayout navigationBarLayout;

    @Inject
    Navigator navigator;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Analytics analytics;

    /**
     * Null until setActiveScreenType runs. While it is null, no click guard matches, so every item
     * navigates.
     */
    NavigationBarScreenType currentScreenType;

    public NavigationBarViewLayout(Context context) {
        super(context);

        // All three constructors go through init, so inflation, binding and wiring happen however
        // the view is created.
        init();
    }

    public NavigationBarViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public NavigationBarViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this view, which is
        // where ButterKnife.bind looks for them.
        inflate(getContext(), R.layout.view_navigation_bar, this);

        // In the layout editor preview only the inflated views are shown. Binding, injection and
        // listeners are skipped, so all fields stay null there.
        if (isInEditMode()) {
            return;
        }

        // The order matters: listeners need the bound items, and setupShopItem needs the injected
        // appPreferences.
        ButterKnife.bind(this);
        ResultsApplication.get(getContext()).getApplicationComponent().inject(this);

        setupOnClickListeners();
        setupShopItem();
    }

    private void setupShopItem() {
        // This only ever makes the shop item visible. When offline mode can't be shown, the
        // visibility set in the layout stays.
        if (appPreferences.canShowOfflineMode()) {
            shopNavigationItem.setVisibility(View.VISIBLE);
        }
    }

    public void setActiveScreenType(NavigationBarScreenType screenType) {
        this.currentScreenType = screenType;

        setActiveScreenIcon(screenType);

        // Offline mode turns the whole bar offline_blue. Otherwise the regular
        // navigation_bar_background is used.
        int backgroundColorId = appPreferences.isInOfflineMode() ? R.color.offline_blue : R.color.navigation_bar_background;
        navigationBarLayout.setBackgroundColor(getContext().getColor(backgroundColorId));
    }

    private void setActiveScreenIcon(NavigationBarScreenType screenType) {
        // Only the item matching screenType gets this color: white in offline mode, otherwise
        // textColorPrimary. The other items keep whatever color they already have.
        int iconNotSelectedColor = getContext().getColor(appPreferences.isInOfflineMode() ? R.color.white : R.color.textColorPrimary);

        switch (screenType) {
            case ONLINE:
                onlineNavigationItem.setColor(iconNotSelectedColor);
                break;
            case SHOP:
                shopNavigationItem.setColor(iconNotSelectedColor);
                break;
            case MORE:
                moreNavigationItem.setColor(iconNotSelectedColor);
                break;
            case OCR:
                ocrNavigationItem.setColor(iconNotSelectedColor);
                break;
            case VOICE_TRANSLATE:
                voiceTranslateNavigationItem.setColor(iconNotSelectedColor);
                break;
        }
    }

    private void setupOnClickListeners() {
        onlineNavigationItem.setOnClickListener(view -> onOnlineClicked());
        shopNavigationItem.setOnClickListener(view -> onShopClicked());
        moreNavigationItem.setOnClickListener(view -> onSettingsClicked());
        ocrNavigationItem.setOnClickListener(view -> onOcrClicked());
        voiceTranslateNavigationItem.setOnClickListener(view -> onVoiceTranslateClicked());
    }

    /**
     * Tapping the item of the screen already shown does nothing. The same guard appears in every
     * click handler.
     */
    private void onOnlineClicked() {
        if (currentScreenType != NavigationBarScreenType.ONLINE) {
            // Online is the only destination that also reports an analytics event before
            // launching.
            analytics.sendTextTranslationViewed();
            navigator.launchMainScreen(Utils.getActivityFromView(this));
        }
    }

    private void onShopClicked() {
        if (currentScreenType != NavigationBarScreenType.SHOP) {
            navigator.launchShopScreen(Utils.getActivityFromView(this));
        }
    }

    private void onVoiceTranslateClicked() {
        if (currentScreenType != NavigationBarScreenType.VOICE_TRANSLATE) {
            // In offline mode the voice item opens the voice history screen instead of the live
            // voice translation screen.
            if (appPreferences.isInOfflineMode()) {
                navigator.launchVoiceTranslateHistoryScreen(Utils.getActivityFromView(this));
            } else {
                navigator.launchVoiceTranslateScreen(Utils.getActivityFromView(this));
            }
        }
    }

    private void onOcrClicked() {
        if (currentScreenType != NavigationBarScreenType.OCR) {
            navigator.launchOcrScreen(Utils.getActivityFromView(this));
        }
    }

    private void onSettingsClicked() {
        if (currentScreenType != NavigationBarScreenType.MORE) {
            navigator.launchSettingsScreen(Utils.getActivityFromView(this));
        }
    }
}
