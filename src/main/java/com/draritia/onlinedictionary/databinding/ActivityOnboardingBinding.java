/*
 * Binds the activity_onboarding layout, a RelativeLayout root holding a skip text view, a
 * ViewPager and a PageIndicatorView, into one object with a field per view. Both inflate overloads
 * pass their inflated root to bind. bind looks up the three views in a fixed order and throws on
 * the first one missing, so a returned binding never holds a null field.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draritia.onlinedictionary.R;

import de.markusressel.android.library.pageindicatorview.PageIndicatorView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onboardingSkipTextView;

  @NonNull
  public final ViewPager onboardingViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private ActivityOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onboardingSkipTextView, @NonNull ViewPager onboardingViewPager,
      @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.onboardingSkipTextView = onboardingSkipTextView;
    this.onboardingViewPager = onboardingViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value. The parent, if given, only
    // supplies layout params, and attaching happens afterwards through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is skip text, then pager, then indicator. If the pager and the indicator are
    // both missing, only onboarding_view_pager is reported.
    missingId: {
      id = R.id.onboarding_skip_text_view;
      TextView onboardingSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSkipTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityOnboardingBinding((RelativeLayout) rootView, onboardingSkipTextView,
          onboardingViewPager, pageIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
