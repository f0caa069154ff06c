/*
 * Wraps the favorites main-tab layout, which has no bound child views. inflate builds the layout
 * and passes the result to bind, which checks and casts the root that getRoot returns.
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

public final class ViewFavoritesMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFavoritesMainTabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoritesMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoritesMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly below, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_favorites_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoritesMainTabBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind makes; the following
    // LinearLayout cast throws if the root is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFavoritesMainTabBinding((LinearLayout) rootView);
  }
}
