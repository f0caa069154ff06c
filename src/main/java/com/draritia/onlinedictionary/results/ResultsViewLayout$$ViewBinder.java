/*
 * Looks up each view that ResultsViewLayout marks with @BindView and stores it in the matching
 * field, then returns an unbinder that clears those same fields. bind does all the lookups in one
 * pass over the source. InnerUnbinder keeps the target until unbind is called once.
 */
package com.draritia.onlinedictionary.results;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.TopHintViewLayout;
import com.draritia.onlinedictionary.views.TouchInterceptingRecyclerView;

public class ResultsViewLayout$$ViewBinder<T extends ResultsViewLayout> implements ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, so a layout missing any of these ids fails to bind,
   * and the quoted field name only labels that failure. Ids whose field is typed narrower than
   * View also go through castView.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycleview_results, "field 'resultsRecyclerView'");
    target.resultsRecyclerView = (TouchInterceptingRecyclerView) finder.castView(view, R.id.recycleview_results, "field 'resultsRecyclerView'");
    view = finder.findRequiredView(source, R.id.imageview_no_results_placeholder, "field 'noResultsPlaceholderView'");
    target.noResultsPlaceholderView = view;
    view = finder.findRequiredView(source, R.id.textview_no_results, "field 'noResultsTextView'");
    target.noResultsTextView = view;
    view = finder.findRequiredView(source, R.id.progressbar_loading, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.view_loading_background, "field 'loadingBackgroundView'");
    target.loadingBackgroundView = view;
    view = finder.findRequiredView(source, R.id.layout_top_banner, "field 'topBannerLayout'");
    target.topBannerLayout = (ViewGroup) finder.castView(view, R.id.layout_top_banner, "field 'topBannerLayout'");
    view = finder.findRequiredView(source, R.id.top_hint_view, "field 'topHintViewLayout'");
    target.topHintViewLayout = (TopHintViewLayout) finder.castView(view, R.id.top_hint_view, "field 'topHintViewLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ResultsViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second call throws and each binding can be
     * cleared only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind set, so the view no longer holds references to the
     * inflated children.
     */
    protected void unbind(T target) {
      target.resultsRecyclerView = null;
      target.noResultsPlaceholderView = null;
      target.noResultsTextView = null;
      target.progressBar = null;
      target.loadingBackgroundView = null;
      target.topBannerLayout = null;
      target.topHintViewLayout = null;
    }
  }
}
