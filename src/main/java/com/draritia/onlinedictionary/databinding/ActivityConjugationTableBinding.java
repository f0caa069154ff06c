/*
 * Wraps the activity_conjugation_table layout: inflate builds the view tree, and bind finds a
 * WebView, a plain View and a TextView by id and stores them in final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and getRoot returns the
 * ConstraintLayout at the top of the tree. bind stops at the first id it cannot find and throws
 * with that id's resource name, so a built instance holds all three views.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityConjugationTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView conjugationTableWebView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarCloseTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConjugationTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView conjugationTableWebView, @NonNull View toolbarBackground,
      @NonNull TextView toolbarCloseTextView) {
    this.rootView = rootView;
    this.conjugationTableWebView = conjugationTableWebView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCloseTextView = toolbarCloseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConjugationTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built detached and its layout_ attributes
    // are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConjugationTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params; attaching happens
    // on the next line instead. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_conjugation_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConjugationTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the id of the first view that was not found.
    missingId: {
      id = R.id.conjugationTableWebView;
      WebView conjugationTableWebView = ViewBindings.findChildViewById(rootView, id);
      if (conjugationTableWebView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarCloseTextView;
      TextView toolbarCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseTextView == null) {
        break missingId;
      }

      // The cast has no check, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here rather than taking the missing-id path.
      return new ActivityConjugationTableBinding((ConstraintLayout) rootView, conjugationTableWebView,
          toolbarBackground, toolbarCloseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
