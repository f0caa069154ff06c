/*
 * Wraps a layout whose only referenced view is its LinearLayout root, so bind makes no child
 * lookups and never fails for a missing id. bind rejects a null view with a NullPointerException
 * naming the argument and casts any other view to LinearLayout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritia.onlinedictionary.R;

public final class ViewRecentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewRecentSearchHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters unless attachToParent requests
    // addView.
    View root = inflater.inflate(R.layout.view_recent_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentSearchHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ViewRecentSearchHistoryBinding((LinearLayout) rootView);
  }
}
