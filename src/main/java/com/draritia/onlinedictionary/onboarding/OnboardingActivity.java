/*
 * Hosts the onboarding pager. onCreate injects dependencies, inflates the layout, binds the views,
 * builds the pager and skip button, and records that onboarding was shown. A page change listener
 * hides the skip label only on the last page. The same listener moves the indicator and reports a
 * screen view for each newly selected page.
 */
package com.draritia.onlinedictionary.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import de.markusressel.android.library.pageindicatorview.PageIndicatorView;

import javax.inject.Inject;

/**
 * Activity showing the onboarding pages with a page indicator and a skip button
 */
public class OnboardingActivity extends BaseActivity {

    public static final String EXTRA_START_FROM_LAST_PAGE = "extra_start_from_last_page";

    @BindView(R.id.onboarding_skip_text_view)
    TextView skipTextView;

    @BindView(R.id.onboarding_view_pager)
    ViewPager onboardingViewPager;

    @BindView(R.id.page_indicator_view)
    PageIndicatorView indicatorView;

    @Inject
    AppPreferences appPreferences;

    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that appPreferences and analytics are set before setupViewPager
        // and the final preference write use them.
        getApplicationComponent().inject(this);

        setContentView(R.layout.activity_onboarding);
        // Binding must come before the setup calls, because they read the bound view fields.
        ButterKnife.bind(this);

        setupViewPager();
        setupSkipButton();

        // The jump needs the adapter that setupViewPager installed. With four pages it goes to
        // position 3, and the listener then hides the skip label.
        if (getIntent().getBooleanExtra(EXTRA_START_FROM_LAST_PAGE, false)) {
            showLastPage();
        }
        appPreferences.setWasOnboardingShownBefore(true);
    }

    private void showLastPage() {
        onboardingViewPager.setCurrentItem(getLastItemPosition(), false);
    }

    private void setupSkipButton() {
        skipTextView.setOnClickListener(view -> getNavigator().launchMainScreen(OnboardingActivity.this));
    }

    private void setupViewPager() {
        final OnboardingPagerAdapter onboardingPagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager(), analytics);

        onboardingViewPager.setAdapter(onboardingPagerAdapter);
        onboardingViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == getLastItemPosition()) {
                    skipTextView.setVisibility(View.GONE);
                } else {
                    skipTextView.setVisibility(View.VISIBLE);
                }
                indicatorView.setCurrentPage(position, true);
                onboardingPagerAdapter.sendScreenViewEvent(position);
            }
        });

        // The listener only fires when the page changes, so the starting page is reported here
        // once.
        onboardingPagerAdapter.sendScreenViewEvent(onboardingViewPager.getCurrentItem());
    }

    private int getLastItemPosition() {
        // This is the count minus one, so four pages give 3; with no pages it is -1, which matches
        // no position.
        return onboardingViewPager.getAdapter().getCount() - 1;
    }
}
