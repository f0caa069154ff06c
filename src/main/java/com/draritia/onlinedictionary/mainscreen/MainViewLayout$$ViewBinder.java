/*
 * Binds MainViewLayout's fields to views in its inflated hierarchy by id. bind creates the
 * unbinder for the target, then looks up each id in turn and casts wherever the field has a
 * specific view type. appBarLayout and the two tablet overlay views are optional lookups that can
 * leave the field null, which MainViewLayout checks before using them; every other lookup is
 * required.
 */
package com.draritia.onlinedictionary.mainscreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class MainViewLayout$$ViewBinder<T extends com.draritia.onlinedictionary.mainscreen.MainViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.draritia.onlinedictionary.mainscreen.MainViewLayout$$Unbinder unbinder = createUnbinder(target);
    View view;
    // An optional lookup passes no description, so a layout without toolbar_container leaves
    // appBarLayout null instead of failing.
    view = finder.findOptionalView(source, R.id.toolbar_container, null);
    target.appBarLayout = finder.castView(view, R.id.toolbar_container, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.view_toolbar, "field 'toolbarViewLayout'");
    target.toolbarViewLayout = finder.castView(view, R.id.view_toolbar, "field 'toolbarViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_results, "field 'resultsViewLayout'");
    target.resultsViewLayout = finder.castView(view, R.id.layout_results, "field 'resultsViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_main_tabs, "field 'mainScreenTabsLayout'");
    target.mainScreenTabsLayout = finder.castView(view, R.id.layout_main_tabs, "field 'mainScreenTabsLayout'");
    view = finder.findRequiredView(source, R.id.layout_autocompletion, "field 'autocompletionViewLayout'");
    target.autocompletionViewLayout = finder.castView(view, R.id.layout_autocompletion, "field 'autocompletionViewLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    // Both overlay fields are plain View, so the view is assigned without a cast.
    view = finder.findOptionalView(source, R.id.view_tablet_overlay, null);
    target.overlayView = view;
    view = finder.findOptionalView(source, R.id.view_tablet_overlay_shadow, null);
    target.overlayShadowView = view;
    view = finder.findRequiredView(source, R.id.layout_bottom_banner_container, "field 'bottomBannerContainer'");
    target.bottomBannerContainer = finder.castView(view, R.id.layout_bottom_banner_container, "field 'bottomBannerContainer'");
    // The ids pair across: button_force_text_translation fills forceTextTranslationContainer, and
    // textview_force_text_translation fills forceTextTranslationButton.
    view = finder.findRequiredView(source, R.id.button_force_text_translation, "field 'forceTextTranslationContainer'");
    target.forceTextTranslationContainer = view;
    view = finder.findRequiredView(source, R.id.textview_force_text_translation, "field 'forceTextTranslationButton'");
    target.forceTextTranslationButton = view;
    return unbinder;
  }

  protected com.draritia.onlinedictionary.mainscreen.MainViewLayout$$Unbinder createUnbinder(T target) {
    return new com.draritia.onlinedictionary.mainscreen.MainViewLayout$$Unbinder(target);
  }
}
