/*
 * Wires the onboarding screen's three views into an OnboardingActivity for ButterKnife. bind looks
 * up each view by id in the source, casts it to the field's type and stores it on the target. The
 * unbinder it returns later sets the same fields back to null. bind must run after a layout
 * holding all three ids has been set, and the unbinder can be used only once.
 */
package com.draritia.onlinedictionary.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

import de.markusressel.android.library.pageindicatorview.PageIndicatorView;

public class OnboardingActivity$$ViewBinder<T extends OnboardingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.onboarding_skip_text_view, "field 'skipTextView'");
    target.skipTextView = (TextView) finder.castView(view, R.id.onboarding_skip_text_view, "field 'skipTextView'");
    view = finder.findRequiredView(source, R.id.onboarding_view_pager, "field 'onboardingViewPager'");
    target.onboardingViewPager = (ViewPager) finder.castView(view, R.id.onboarding_view_pager, "field 'onboardingViewPager'");
    view = finder.findRequiredView(source, R.id.page_indicator_view, "field 'indicatorView'");
    target.indicatorView = (PageIndicatorView) finder.castView(view, R.id.page_indicator_view, "field 'indicatorView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OnboardingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.skipTextView = null;
      target.onboardingViewPager = null;
      target.indicatorView = null;
    }
  }
}
