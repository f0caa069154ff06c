/*
 * Renders a settings entry whose title, text style and click action depend on whether the stored
 * ads-free subscription is still valid. Each constructor builds its own AppPreferencesLegacy, and
 * every check rereads the subscription from shared preferences, so the entry reflects whatever was
 * last saved. At view creation the title becomes either the remaining days or the purchase label.
 * Binding makes all text wrap and, while the subscription is valid, centres it in the theme's
 * primary colour. A click either opens the store's subscription management page or posts an
 * OnBlockAdsClickedEvent.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.preferences.events.OnBlockAdsClickedEvent;
import com.draritia.onlinedictionary.utils.PlayStoreUriProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Button to pay for turning off ads
 */
public class BlockAdsPreference extends Preference {
    
    private static final String PLAY_STORE_APP_PACKAGE_NAME = "com.android.vending";
    private final AppPreferencesLegacy mPreferences;

    public BlockAdsPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreferences = new AppPreferencesLegacy(context);
    }

    public BlockAdsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreferences = new AppPreferencesLegacy(context);
    }

    public BlockAdsPreference(Context context) {
        super(context);
        mPreferences = new AppPreferencesLegacy(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        // The remaining-day count is passed as a string argument into the formatted title
        // resource.
        if (isAdsFreeSubscriptionValid()) {
            long remainingDays = mPreferences.getAdsFreeSubscription().getRemainingDays();
            setTitle(getContext().getString(R.string.block_ads_remaining_time, String.valueOf(remainingDays)));
        } else {
            setTitle(R.string.block_ads_button);
        }

        return super.onCreateView(parent);
    }

    @Override
    protected void onClick() {
        super.onClick();

        if (isAdsFreeSubscriptionValid()) {
           goToPlayStoreAccountPage();
        } else {

            // Without a valid subscription nothing is opened here; the event goes to the default
            // EventBus, and any follow-up is left to its subscribers.
            OnBlockAdsClickedEvent onBlockAdsClicked = new OnBlockAdsClickedEvent();
            EventBus.getDefault().post(onBlockAdsClicked);
        }
    }

    private boolean isAdsFreeSubscriptionValid() {
        return mPreferences.getAdsFreeSubscription().isValid();
    }

    private void goToPlayStoreAccountPage() {

        // A null argument is passed to the URI builder, and the resulting URL is opened with
        // ACTION_VIEW by whatever app handles it.
        String accountPageUrl = new PlayStoreUriProvider(getContext()).createManageSubscriptionsUri(null);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(accountPageUrl));
        getContext().startActivity(intent);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        setMultiline(view);

        if (isAdsFreeSubscriptionValid()) {
            setGreenFont(view);
        }
    }

    /**
     * Walks the bound view tree depth-first and turns every TextView into an unlimited-line,
     * non-ellipsized label, so long titles wrap instead of being cut.
     */
    protected void setMultiline(View view) {

        if (view instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setMultiline(vg.getChildAt(i));
            }
        } else if (view instanceof TextView) {

            TextView tv = (TextView) view;
            tv.setSingleLine(false);
            tv.setEllipsize(null);
        }
    }

    private void setGreenFont(View view) {

        if (view instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setGreenFont(vg.getChildAt(i));
            }
        } else if (view instanceof TextView) {

            TextView tv = (TextView) view;
            tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            // The colour is resolved again for each TextView visited; getAttrColor falls back to 0
            // when the attribute can't be read.
            tv.setTextColor(getAttrColor(getContext(), R.attr.colorPrimary));
        }
    }

    private int getAttrColor(Context context, int attr) {

        TypedValue typedValue = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { attr });
        int color = a.getColor(0, 0);
        // The TypedArray must be recycled after reading, because the framework pools these arrays.
        a.recycle();
        return color;
    }
}
