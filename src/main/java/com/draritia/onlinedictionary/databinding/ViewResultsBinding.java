/*
 * Binds the results view: a RelativeLayout root with the results list, a loading indicator and
 * backdrop, an empty-state image and text, a top hint view and a top banner container. inflate
 * uses the detached pattern: inflate with attachToRoot false, add to the parent only on request,
 * then bind the new root. bind requires all seven children in a fixed order, throws a
 * NullPointerException naming the first absent one, and casts the root to RelativeLayout only once
 * every child is found.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.TopHintViewLayout;
import com.draritia.onlinedictionary.views.TouchInterceptingRecyclerView;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewResultsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the given view to it when building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewNoResultsPlaceholder;

  @NonNull
  public final FrameLayout layoutTopBanner;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final TouchInterceptingRecyclerView recycleviewResults;

  @NonNull
  public final CustomTextView textviewNoResults;

  @NonNull
  public final TopHintViewLayout topHintView;

  @NonNull
  public final View viewLoadingBackground;

  private ViewResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewNoResultsPlaceholder, @NonNull FrameLayout layoutTopBanner,
      @NonNull ProgressBar progressbarLoading,
      @NonNull TouchInterceptingRecyclerView recycleviewResults,
      @NonNull CustomTextView textviewNoResults, @NonNull TopHintViewLayout topHintView,
      @NonNull View viewLoadingBackground) {
    this.rootView = rootView;
    this.imageviewNoResultsPlaceholder = imageviewNoResultsPlaceholder;
    this.layoutTopBanner = layoutTopBanner;
    this.progressbarLoading = progressbarLoading;
    this.recycleviewResults = recycleviewResults;
    this.textviewNoResults = textviewNoResults;
    this.topHintView = topHintView;
    this.viewLoadingBackground = viewLoadingBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it.
    View root = inflater.inflate(R.layout.view_results, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResultsBinding bind(@NonNull View rootView) {
    // Each required lookup assigns id first, so after a break it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.imageview_no_results_placeholder;
      ImageView imageviewNoResultsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNoResultsPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_top_banner;
      FrameLayout layoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      id = R.id.recycleview_results;
      // The implicit generic cast means a view with this id but of another class throws
      // ClassCastException instead of being reported as missing.
      TouchInterceptingRecyclerView recycleviewResults = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewResults == null) {
        break missingId;
      }

      id = R.id.textview_no_results;
      CustomTextView textviewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoResults == null) {
        break missingId;
      }

      id = R.id.top_hint_view;
      TopHintViewLayout topHintView = ViewBindings.findChildViewById(rootView, id);
      if (topHintView == null) {
        break missingId;
      }

      id = R.id.view_loading_background;
      View viewLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBackground == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found; a non-RelativeLayout root
      // throws ClassCastException here.
      return new ViewResultsBinding((RelativeLayout) rootView, imageviewNoResultsPlaceholder,
          layoutTopBanner, progressbarLoading, recycleviewResults, textviewNoResults, topHintView,
          viewLoadingBackground);
    }
    // Reached only via break; the stored id becomes its full resource name, so for example a
    // missing progress bar is reported by its progressbar_loading entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
