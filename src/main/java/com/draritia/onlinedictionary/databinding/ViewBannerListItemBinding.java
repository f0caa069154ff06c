/*
 * Wraps the banner list item layout, whose root is a FrameLayout. inflate creates the root and
 * optionally attaches it, and bind casts the root. The root and layoutListBanner are the same
 * object.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritia.onlinedictionary.R;

public final class ViewBannerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutListBanner;

  private ViewBannerListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutListBanner) {
    this.rootView = rootView;
    this.layoutListBanner = layoutListBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_banner_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done; the root itself is the banner container. A root that is not a FrameLayout
    // fails here with a ClassCastException.
    FrameLayout layoutListBanner = (FrameLayout) rootView;

    return new ViewBannerListItemBinding((FrameLayout) rootView, layoutListBanner);
  }
}
