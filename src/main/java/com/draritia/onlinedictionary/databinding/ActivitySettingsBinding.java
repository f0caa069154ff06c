/*
 * Binds the activity_settings layout, a RelativeLayout root holding a NavigationBarViewLayout
 * bottom bar and a FrameLayout main area. Both inflate overloads route through bind. bind checks
 * the bottom bar first and the main layout second and throws on whichever is missing first, so the
 * two fields of a returned binding are never null.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationBarViewLayout bottomNavigationBar;

  @NonNull
  public final FrameLayout settingsMainLayout;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationBarViewLayout bottomNavigationBar,
      @NonNull FrameLayout settingsMainLayout) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.settingsMainLayout = settingsMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind. A true attachToParent then
    // adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar;
      // The view under this id must be a NavigationBarViewLayout. Any other type fails the
      // unchecked cast with ClassCastException rather than giving null.
      NavigationBarViewLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.settings_main_layout;
      FrameLayout settingsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainLayout == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, bottomNavigationBar,
          settingsMainLayout);
    }
    // For example, a missing main layout is reported by its full resource name ending in
    // id/settings_main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
