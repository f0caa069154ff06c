/*
 * Holds direct references to the views of the main online screen so callers do not repeat lookups.
 * inflate adds the layout's views into the given parent and then hands that parent to bind, so the
 * parent becomes the binding's root. bind checks the required views one after another and stops at
 * the first absent one, turning its id into a resource name for the exception. Four views (logo,
 * toolbar container and the two tablet overlay views) are looked up without a check and stay null
 * when the layout lacks them.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;

public final class ViewMainOnlineScreenBinding implements ViewBinding {
  /**
   * The view the lookups ran against; when the binding comes from inflate, this is the parent
   * argument rather than a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NavigationBarViewLayout bottomNavigationBar;

  @NonNull
  public final FrameLayout layoutBottomBannerContainer;

  @NonNull
  public final LinearLayout layoutBottomContainer;

  @NonNull
  public final MainScreenTabsLayout layoutMainTabs;

  @NonNull
  public final ResultsViewLayout layoutResults;

  /**
   * Null whenever the bound layout has no view with the logo id, because bind stores the lookup
   * result without checking it; callers must test before use.
   */
  @Nullable
  public final ImageView logo;

  @NonNull
  public final ExtendedFloatingActionButton newTranslationFab;

  @NonNull
  public final UserOverlayHintViewLayout overlayHint;

  /**
   * Nullable for the same reason as logo: a missing toolbar container is stored as null instead of
   * failing the bind.
   */
  @Nullable
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final AutocompletionViewLayout viewAutocompletion;

  /**
   * Looked up independently of viewTabletOverlayShadow, so either one can be present or null
   * without the other.
   */
  @Nullable
  public final View viewTabletOverlay;

  @Nullable
  public final View viewTabletOverlayShadow;

  @NonNull
  public final ToolbarViewLayout viewToolbar;

  /**
   * Private so instances only come from bind, after every required view has been found; arguments
   * are stored exactly as given.
   */
  private ViewMainOnlineScreenBinding(@NonNull View rootView,
      @NonNull NavigationBarViewLayout bottomNavigationBar,
      @NonNull FrameLayout layoutBottomBannerContainer, @NonNull LinearLayout layoutBottomContainer,
      @NonNull MainScreenTabsLayout layoutMainTabs, @NonNull ResultsViewLayout layoutResults,
      @Nullable ImageView logo, @NonNull ExtendedFloatingActionButton newTranslationFab,
      @NonNull UserOverlayHintViewLayout overlayHint, @Nullable AppBarLayout toolbarContainer,
      @NonNull AutocompletionViewLayout viewAutocompletion, @Nullable View viewTabletOverlay,
      @Nullable View viewTabletOverlayShadow, @NonNull ToolbarViewLayout viewToolbar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.layoutBottomBannerContainer = layoutBottomBannerContainer;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutMainTabs = layoutMainTabs;
    this.layoutResults = layoutResults;
    this.logo = logo;
    this.newTranslationFab = newTranslationFab;
    this.overlayHint = overlayHint;
    this.toolbarContainer = toolbarContainer;
    this.viewAutocompletion = viewAutocompletion;
    this.viewTabletOverlay = viewTabletOverlay;
    this.viewTabletOverlayShadow = viewTabletOverlayShadow;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the explicit check throws a NullPointerException carrying the
   * argument name before any inflation happens.
   */
  @NonNull
  public static ViewMainOnlineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so its
    // return value is ignored and parent itself is bound.
    inflater.inflate(R.layout.view_main_online_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainOnlineScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the required view being looked up; each required lookup assigns it first, so
    // after a break it names exactly the view that was missing.
    int id;
    // Leaving this block with break skips the return and falls through to the exception below;
    // running it to the end returns the binding.
    missingId: {
      id = R.id.bottom_navigation_bar;
      // findChildViewById is generic, so a view that has this id but is of another class fails the
      // implicit cast with a ClassCastException instead of yielding null.
      NavigationBarViewLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.layout_bottom_banner_container;
      FrameLayout layoutBottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      LinearLayout layoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_main_tabs;
      MainScreenTabsLayout layoutMainTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTabs == null) {
        break missingId;
      }

      id = R.id.layout_results;
      ResultsViewLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);

      id = R.id.new_translation_fab;
      ExtendedFloatingActionButton newTranslationFab = ViewBindings.findChildViewById(rootView, id);
      if (newTranslationFab == null) {
        break missingId;
      }

      id = R.id.overlay_hint;
      UserOverlayHintViewLayout overlayHint = ViewBindings.findChildViewById(rootView, id);
      if (overlayHint == null) {
        break missingId;
      }

      // Optional lookup: id is not reassigned and there is no break, so a missing toolbar
      // container only leaves a null field and does not change the id reported for a later
      // failure.
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_container);

      id = R.id.view_autocompletion;
      AutocompletionViewLayout viewAutocompletion = ViewBindings.findChildViewById(rootView, id);
      if (viewAutocompletion == null) {
        break missingId;
      }

      View viewTabletOverlay = ViewBindings.findChildViewById(rootView, R.id.view_tablet_overlay);

      View viewTabletOverlayShadow = ViewBindings.findChildViewById(rootView,
          R.id.view_tablet_overlay_shadow);

      id = R.id.view_toolbar;
      ToolbarViewLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ViewMainOnlineScreenBinding(rootView, bottomNavigationBar,
          layoutBottomBannerContainer, layoutBottomContainer, layoutMainTabs, layoutResults, logo,
          newTranslationFab, overlayHint, toolbarContainer, viewAutocompletion, viewTabletOverlay,
          viewTabletOverlayShadow, viewToolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, a layout lacking view_toolbar throws here after every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
