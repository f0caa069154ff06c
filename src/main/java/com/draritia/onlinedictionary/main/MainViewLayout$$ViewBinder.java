/*
 * Binds the child views of an inflated MainViewLayout into its fields by resource id, and returns
 * an Unbinder that later clears those same fields. bind looks up each id in source through the
 * Finder and casts it to the field's type. Optional ids may be missing from the layout and leave
 * the field null, while required ids must be present. The returned InnerUnbinder holds the target
 * until unbind is called once, and a second call is rejected.
 */
package com.draritia.onlinedictionary.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.maintabs.MainScreenTabsLayout;
import com.draritia.onlinedictionary.results.ResultsViewLayout;
import com.draritia.onlinedictionary.views.UserOverlayHintViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionViewLayout;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;

/**
 * The T bound lets subclasses of MainViewLayout reuse this binder, since it only touches fields
 * declared on MainViewLayout.
 */
public class MainViewLayout$$ViewBinder<T extends MainViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it captures the target instance whose
    // fields are filled in below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findOptionalView yields null when the layout has no such id, and castView passes that null
    // through, so appBarLayout may end up null.
    view = finder.findOptionalView(source, R.id.toolbar_container, null);
    target.appBarLayout = (AppBarLayout) finder.castView(view, R.id.toolbar_container, "field 'appBarLayout'");
    // Required lookups fail with an error that names the quoted field when the id is absent, so a
    // layout lacking any of the eight required ids cannot be bound.
    view = finder.findRequiredView(source, R.id.view_toolbar, "field 'toolbarViewLayout'");
    target.toolbarViewLayout = (ToolbarViewLayout) finder.castView(view, R.id.view_toolbar, "field 'toolbarViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_results, "field 'resultsViewLayout'");
    target.resultsViewLayout = (ResultsViewLayout) finder.castView(view, R.id.layout_results, "field 'resultsViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_main_tabs, "field 'mainScreenTabsLayout'");
    target.mainScreenTabsLayout = (MainScreenTabsLayout) finder.castView(view, R.id.layout_main_tabs, "field 'mainScreenTabsLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findOptionalView(source, R.id.view_tablet_overlay, null);
    // No cast is needed here because the overlay fields are plain View; on a layout without these
    // ids they stay null.
    target.overlayView = view;
    view = finder.findOptionalView(source, R.id.view_tablet_overlay_shadow, null);
    target.overlayShadowView = view;
    view = finder.findRequiredView(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'");
    target.bottomNavigationBar = view;
    view = finder.findRequiredView(source, R.id.layout_bottom_banner_container, "field 'bottomBannerContainer'");
    target.bottomBannerContainer = (FrameLayout) finder.castView(view, R.id.layout_bottom_banner_container, "field 'bottomBannerContainer'");
    view = finder.findRequiredView(source, R.id.overlay_hint, "field 'overlayHint'");
    target.overlayHint = (UserOverlayHintViewLayout) finder.castView(view, R.id.overlay_hint, "field 'overlayHint'");
    view = finder.findRequiredView(source, R.id.view_autocompletion, "field 'autocompletionView'");
    target.autocompletionView = (AutocompletionViewLayout) finder.castView(view, R.id.view_autocompletion, "field 'autocompletionView'");
    // Together with appBarLayout, the two overlay views and logo, this is one of five optional
    // bindings; every other binding here is required.
    view = finder.findOptionalView(source, R.id.new_translation_fab, null);
    target.newTranslationFab = (ExtendedFloatingActionButton) finder.castView(view, R.id.new_translation_fab, "field 'newTranslationFab'");
    view = finder.findOptionalView(source, R.id.logo, null);
    target.logo = (ImageView) finder.castView(view, R.id.logo, "field 'logo'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder subclass that clears more
   * fields than the base set.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds a single reference to the bound view, and that reference doubles as the "still bound"
   * flag.
   */
  protected static class InnerUnbinder<T extends MainViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the field reset succeeds, which makes the unbinder
      // single-use.
      this.target = null;
    }

    /**
     * Nulls all thirteen fields that bind assigns, optional ones included, so the view no longer
     * holds its children through these references.
     */
    protected void unbind(T target) {
      target.appBarLayout = null;
      target.toolbarViewLayout = null;
      target.resultsViewLayout = null;
      target.mainScreenTabsLayout = null;
      target.tabLayout = null;
      target.overlayView = null;
      target.overlayShadowView = null;
      target.bottomNavigationBar = null;
      target.bottomBannerContainer = null;
      target.overlayHint = null;
      target.autocompletionView = null;
      target.newTranslationFab = null;
      target.logo = null;
    }
  }
}
