/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a MainViewLayout that is
 * found by id. inflate creates the tree and hands it to bind, which throws with the resource name
 * when that child is absent.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.main.MainViewLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MainViewLayout layoutMain;

  /**
   * Refers to the same object as rootView, giving public field access to the drawer alongside
   * getRoot.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MainViewLayout layoutMain,
      @NonNull DrawerLayout mainDrawerLayout) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.mainDrawerLayout = mainDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater in every case; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layout_main is the only id that can be missing, so the exception below can name only this
      // resource.
      id = R.id.layout_main;
      MainViewLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById searches only below the view it is
      // given, so the drawer is taken by cast rather than by lookup and needs no null check.
      DrawerLayout mainDrawerLayout = (DrawerLayout) rootView;

      // A top view that is not a DrawerLayout makes these casts throw ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, layoutMain, mainDrawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
