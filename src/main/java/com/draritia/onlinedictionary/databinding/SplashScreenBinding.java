/*
 * Wraps the splash_screen layout, whose root RelativeLayout is the only view exposed. bind
 * performs no child lookup; the root itself serves both as the getRoot value and as
 * splashRootLayout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritia.onlinedictionary.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since both come from the one root passed to bind.
   */
  @NonNull
  public final RelativeLayout splashRootLayout;

  private SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashRootLayout) {
    this.rootView = rootView;
    this.splashRootLayout = splashRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit null test on the argument is the only
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RelativeLayout; a different root type throws
    // ClassCastException.
    RelativeLayout splashRootLayout = (RelativeLayout) rootView;

    return new SplashScreenBinding((RelativeLayout) rootView, splashRootLayout);
  }
}
