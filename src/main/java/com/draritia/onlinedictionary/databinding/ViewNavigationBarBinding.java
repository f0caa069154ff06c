/*
 * Gives typed access to a navigation bar whose LinearLayout root holds five item views. Both
 * inflate overloads inflate the layout detached, add it to the parent only on request, and pass
 * the new root to bind. bind casts that root to LinearLayout, requires each item id among its
 * children, and throws a NullPointerException naming the first absent one.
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

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarItem;

public final class ViewNavigationBarBinding implements ViewBinding {
  /**
   * The same object as navigationBar: bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final NavigationBarItem navigationBarItemMore;

  @NonNull
  public final NavigationBarItem navigationBarItemOcr;

  @NonNull
  public final NavigationBarItem navigationBarItemOnline;

  @NonNull
  public final NavigationBarItem navigationBarItemShop;

  @NonNull
  public final NavigationBarItem navigationBarItemVoiceTranslate;

  private ViewNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationBar, @NonNull NavigationBarItem navigationBarItemMore,
      @NonNull NavigationBarItem navigationBarItemOcr,
      @NonNull NavigationBarItem navigationBarItemOnline,
      @NonNull NavigationBarItem navigationBarItemShop,
      @NonNull NavigationBarItem navigationBarItemVoiceTranslate) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.navigationBarItemMore = navigationBarItemMore;
    this.navigationBarItemOcr = navigationBarItemOcr;
    this.navigationBarItemOnline = navigationBarItemOnline;
    this.navigationBarItemShop = navigationBarItemShop;
    this.navigationBarItemVoiceTranslate = navigationBarItemVoiceTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from parent without attaching it; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the view is not a LinearLayout; the bar is the root
      // itself, so no child lookup is made for it.
      LinearLayout navigationBar = (LinearLayout) rootView;

      // Items are checked in the order more, ocr, online, shop, voice translate; only the first
      // missing one is reported.
      id = R.id.navigation_bar_item_more;
      NavigationBarItem navigationBarItemMore = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemMore == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_ocr;
      NavigationBarItem navigationBarItemOcr = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemOcr == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_online;
      NavigationBarItem navigationBarItemOnline = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemOnline == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_shop;
      NavigationBarItem navigationBarItemShop = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemShop == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_voice_translate;
      NavigationBarItem navigationBarItemVoiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemVoiceTranslate == null) {
        break missingId;
      }

      return new ViewNavigationBarBinding((LinearLayout) rootView, navigationBar,
          navigationBarItemMore, navigationBarItemOcr, navigationBarItemOnline, navigationBarItemShop,
          navigationBarItemVoiceTranslate);
    }
    // Reached only through a break, when id still holds the missing item's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
