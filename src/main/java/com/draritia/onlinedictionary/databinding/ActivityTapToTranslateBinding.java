/*
 * Binds the activity_tap_to_translate layout: a RelativeLayout root with a FrameLayout click
 * container and an ImageView launch button. inflate delegates to bind, which requires both
 * children and checks them in that order. If one is missing, it throws NullPointerException
 * carrying the first missing id's resource name. Otherwise the binding holds both views and the
 * root.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityTapToTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tapToTranslateClickContainer;

  @NonNull
  public final ImageView tapToTranslateLaunchAppButton;

  private ActivityTapToTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tapToTranslateClickContainer,
      @NonNull ImageView tapToTranslateLaunchAppButton) {
    this.rootView = rootView;
    this.tapToTranslateClickContainer = tapToTranslateClickContainer;
    this.tapToTranslateLaunchAppButton = tapToTranslateLaunchAppButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapToTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and layout_ attributes on the root give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapToTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tap_to_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapToTranslateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tapToTranslateClickContainer;
      FrameLayout tapToTranslateClickContainer = ViewBindings.findChildViewById(rootView, id);
      if (tapToTranslateClickContainer == null) {
        break missingId;
      }

      id = R.id.tapToTranslateLaunchAppButton;
      ImageView tapToTranslateLaunchAppButton = ViewBindings.findChildViewById(rootView, id);
      if (tapToTranslateLaunchAppButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTapToTranslateBinding((RelativeLayout) rootView,
          tapToTranslateClickContainer, tapToTranslateLaunchAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
