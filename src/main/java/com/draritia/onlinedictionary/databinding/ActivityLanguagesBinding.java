/*
 * Holds the views of the activity_languages layout: a Toolbar, its title TextView and a ViewStub,
 * all below a LinearLayout root. inflate builds the tree and hands it to bind, which finds each
 * view by id below the root. bind throws with the resource name of the first id it cannot find, so
 * a built instance never holds a null field.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar languagesScreenToolbar;

  @NonNull
  public final TextView languagesToolbarTitleTextView;

  /**
   * Stored as the stub itself, not yet expanded; this object keeps no reference to anything the
   * stub may later inflate.
   */
  @NonNull
  public final ViewStub onlineLanguagesStub;

  private ActivityLanguagesBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar languagesScreenToolbar, @NonNull TextView languagesToolbarTitleTextView,
      @NonNull ViewStub onlineLanguagesStub) {
    this.rootView = rootView;
    this.languagesScreenToolbar = languagesScreenToolbar;
    this.languagesToolbarTitleTextView = languagesToolbarTitleTextView;
    this.onlineLanguagesStub = onlineLanguagesStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the root takes parent's layout params while addView
    // below does the attach. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run toolbar, then title, then stub, and only the first miss is reported. For
    // example, a layout lacking both the title and the stub reports the title's resource name.
    missingId: {
      id = R.id.languages_screen_toolbar;
      Toolbar languagesScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languagesScreenToolbar == null) {
        break missingId;
      }

      id = R.id.languages_toolbar_title_text_view;
      TextView languagesToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.online_languages_stub;
      ViewStub onlineLanguagesStub = ViewBindings.findChildViewById(rootView, id);
      if (onlineLanguagesStub == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLanguagesBinding((LinearLayout) rootView, languagesScreenToolbar,
          languagesToolbarTitleTextView, onlineLanguagesStub);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
