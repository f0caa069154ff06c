/*
 * Gives typed access to the fifteen views of the offline autocompletion layout. inflate puts the
 * layout's views straight into a caller-supplied parent and then calls bind on that parent, so the
 * parent itself becomes the root. bind looks up each child by id in a fixed order and builds the
 * object through the private constructor only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. All fields are final and set once, so a binding never
 * changes which views it points at.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.NonScrollableRecyclerView;

import java.util.Objects;

public final class ViewAutocompletionOfflineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout noResultsTextContainer;

  @NonNull
  public final ScrollView offlineAutocompletionListsScrollView;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout sourceFtsContainer;

  @NonNull
  public final NonScrollableRecyclerView sourceFtsRecyclerView;

  @NonNull
  public final TextView sourceFtsTitle;

  @NonNull
  public final LinearLayout sourceHeadwordsContainer;

  @NonNull
  public final NonScrollableRecyclerView sourceHeadwordsRecyclerView;

  @NonNull
  public final TextView sourceHeadwordsTitle;

  @NonNull
  public final LinearLayout targetFtsContainer;

  @NonNull
  public final NonScrollableRecyclerView targetFtsRecyclerView;

  @NonNull
  public final TextView targetFtsTitle;

  @NonNull
  public final LinearLayout targetHeadwordsContainer;

  @NonNull
  public final NonScrollableRecyclerView targetHeadwordsRecyclerView;

  @NonNull
  public final TextView targetHeadwordsTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every field
   * has passed its null check.
   */
  private ViewAutocompletionOfflineBinding(@NonNull View rootView,
      @NonNull FrameLayout noResultsTextContainer,
      @NonNull ScrollView offlineAutocompletionListsScrollView,
      @NonNull FrameLayout progressBarContainer, @NonNull LinearLayout sourceFtsContainer,
      @NonNull NonScrollableRecyclerView sourceFtsRecyclerView, @NonNull TextView sourceFtsTitle,
      @NonNull LinearLayout sourceHeadwordsContainer,
      @NonNull NonScrollableRecyclerView sourceHeadwordsRecyclerView,
      @NonNull TextView sourceHeadwordsTitle, @NonNull LinearLayout targetFtsContainer,
      @NonNull NonScrollableRecyclerView targetFtsRecyclerView, @NonNull TextView targetFtsTitle,
      @NonNull LinearLayout targetHeadwordsContainer,
      @NonNull NonScrollableRecyclerView targetHeadwordsRecyclerView,
      @NonNull TextView targetHeadwordsTitle) {
    this.rootView = rootView;
    this.noResultsTextContainer = noResultsTextContainer;
    this.offlineAutocompletionListsScrollView = offlineAutocompletionListsScrollView;
    this.progressBarContainer = progressBarContainer;
    this.sourceFtsContainer = sourceFtsContainer;
    this.sourceFtsRecyclerView = sourceFtsRecyclerView;
    this.sourceFtsTitle = sourceFtsTitle;
    this.sourceHeadwordsContainer = sourceHeadwordsContainer;
    this.sourceHeadwordsRecyclerView = sourceHeadwordsRecyclerView;
    this.sourceHeadwordsTitle = sourceHeadwordsTitle;
    this.targetFtsContainer = targetFtsContainer;
    this.targetFtsRecyclerView = targetFtsRecyclerView;
    this.targetFtsTitle = targetFtsTitle;
    this.targetHeadwordsContainer = targetHeadwordsContainer;
    this.targetHeadwordsRecyclerView = targetHeadwordsRecyclerView;
    this.targetHeadwordsTitle = targetHeadwordsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because inflate binds the parent, this returns the caller's own ViewGroup rather than a
    // newly inflated view, so removing or reusing it affects the whole container.
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails up front with the argument name when no parent is given. The inflated views would
    // otherwise have no container for bind to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate overload adds the inflated views to that parent. Its
    // return value is not needed because bind reads the views back from parent.
    inflater.inflate(R.layout.view_autocompletion_offline, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutocompletionOfflineBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each lookup either continues or breaks out of this labelled block. A break skips the return,
    // so the throw below is reached only on a miss, with id still holding the id that failed.
    missingId: {
      // The order of the lookups decides which id is reported. For example, if both
      // progress_bar_container and target_fts_title are absent, the loop stops at
      // progress_bar_container, and that is the only name in the message.
      id = R.id.no_results_text_container;
      // The lookup is generic, so a view found under this id but of another type fails with a
      // ClassCastException at this assignment rather than through the missing-id path.
      FrameLayout noResultsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTextContainer == null) {
        break missingId;
      }

      id = R.id.offline_autocompletion_lists_scroll_view;
      ScrollView offlineAutocompletionListsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offlineAutocompletionListsScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.source_fts_container;
      LinearLayout sourceFtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceFtsContainer == null) {
        break missingId;
      }

      id = R.id.source_fts_recycler_view;
      NonScrollableRecyclerView sourceFtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceFtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.source_fts_title;
      TextView sourceFtsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceFtsTitle == null) {
        break missingId;
      }

      id = R.id.source_headwords_container;
      LinearLayout sourceHeadwordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceHeadwordsContainer == null) {
        break missingId;
      }

      id = R.id.source_headwords_recycler_view;
      NonScrollableRecyclerView sourceHeadwordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceHeadwordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.source_headwords_title;
      TextView sourceHeadwordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceHeadwordsTitle == null) {
        break missingId;
      }

      id = R.id.target_fts_container;
      LinearLayout targetFtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetFtsContainer == null) {
        break missingId;
      }

      id = R.id.target_fts_recycler_view;
      NonScrollableRecyclerView targetFtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (targetFtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.target_fts_title;
      TextView targetFtsTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetFtsTitle == null) {
        break missingId;
      }

      id = R.id.target_headwords_container;
      LinearLayout targetHeadwordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetHeadwordsContainer == null) {
        break missingId;
      }

      id = R.id.target_headwords_recycler_view;
      NonScrollableRecyclerView targetHeadwordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (targetHeadwordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.target_headwords_title;
      TextView targetHeadwordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetHeadwordsTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ViewAutocompletionOfflineBinding(rootView, noResultsTextContainer,
          offlineAutocompletionListsScrollView, progressBarContainer, sourceFtsContainer,
          sourceFtsRecyclerView, sourceFtsTitle, sourceHeadwordsContainer,
          sourceHeadwordsRecyclerView, sourceHeadwordsTitle, targetFtsContainer,
          targetFtsRecyclerView, targetFtsTitle, targetHeadwordsContainer,
          targetHeadwordsRecyclerView, targetHeadwordsTitle);
    }
    // Converts the numeric id to its full resource name, such as
    // com.draritia.onlinedictionary:id/progress_bar_container, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the full resource
    // name built just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
