/*
 * Binds a banner list item whose root FrameLayout is itself the only exposed view, so bind
 * performs no child lookup. bind casts the given view and stores it twice, as root and as
 * layoutListTopBanner. Both therefore refer to the same object, and changes made through either
 * affect the other.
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

public final class ViewTopBannerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutListTopBanner;

  private ViewTopBannerListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutListTopBanner) {
    this.rootView = rootView;
    this.layoutListTopBanner = layoutListTopBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_top_banner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBannerListItemBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would reject a null root: a cast of null succeeds and
    // would build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout; any other root type throws ClassCastException.
    FrameLayout layoutListTopBanner = (FrameLayout) rootView;

    return new ViewTopBannerListItemBinding((FrameLayout) rootView, layoutListTopBanner);
  }
}
