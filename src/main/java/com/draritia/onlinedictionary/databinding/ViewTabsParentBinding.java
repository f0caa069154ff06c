/*
 * Binds the tab container layout and exposes its TabLayout and ViewPager so a caller can wire them
 * together. Each inflate path funnels into bind, which looks up the two children in declared order
 * and fails fast on the first absent one. Once built, the object holds fixed references and does
 * no further work.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draritia.onlinedictionary.R;

public final class ViewTabsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerTabs;

  private ViewTabsParentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpagerTabs) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerTabs = viewpagerTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams; the caller adds it and
    // supplies params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the new root comes back; adding it to parent is a
    // separate step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tabs_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabsParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is reached only when the tab layout was found. If this lookup fails, id still holds
      // R.id.viewpager_tabs at the break, so the exception names that ID and not tab_layout.
      id = R.id.viewpager_tabs;
      ViewPager viewpagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewTabsParentBinding((LinearLayout) rootView, tabLayout, viewpagerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
