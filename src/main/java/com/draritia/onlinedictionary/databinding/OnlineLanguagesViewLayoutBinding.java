/*
 * Binds a layout whose root is the app's own OnlineLanguagesViewLayout and whose children are not
 * exposed as fields. bind needs no child lookups: it casts the root and wraps it, and getRoot
 * returns that cast view.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.onlinelanguages.OnlineLanguagesViewLayout;

public final class OnlineLanguagesViewLayoutBinding implements ViewBinding {
  @NonNull
  private final OnlineLanguagesViewLayout rootView;

  private OnlineLanguagesViewLayoutBinding(@NonNull OnlineLanguagesViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OnlineLanguagesViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineLanguagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineLanguagesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_languages_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineLanguagesViewLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check comes first, so a null root fails with a clear NullPointerException
    // rather than producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an OnlineLanguagesViewLayout, for
    // example if the layout's top-level tag is changed.
    return new OnlineLanguagesViewLayoutBinding((OnlineLanguagesViewLayout) rootView);
  }
}
