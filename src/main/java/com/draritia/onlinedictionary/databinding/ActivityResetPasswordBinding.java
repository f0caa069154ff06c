/*
 * Binds the activity_reset_password layout, whose ConstraintLayout root holds an email field, an
 * info text, a submit button, a progress bar container, a toolbar background and a close text.
 * bind resolves the views, called either directly with an existing root or through the inflate
 * overloads. All six children are required. A returned binding therefore has no null fields, and a
 * missing child aborts with NullPointerException naming its id.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView forgotPasswordInfoTextView;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final Button submitButton;

  /**
   * Declared as plain View, so a view of any type under R.id.toolbarBackground satisfies the
   * lookup.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarCloseTextView;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView forgotPasswordInfoTextView,
      @NonNull FrameLayout progressBarContainer, @NonNull Button submitButton,
      @NonNull View toolbarBackground, @NonNull TextView toolbarCloseTextView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.forgotPasswordInfoTextView = forgotPasswordInfoTextView;
    this.progressBarContainer = progressBarContainer;
    this.submitButton = submitButton;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCloseTextView = toolbarCloseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. Attaching is done
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order: email, info text, progress container, submit, toolbar background,
    // close text. The first null ends the block with id still set to that view's id.
    missingId: {
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInfoTextView;
      TextView forgotPasswordInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInfoTextView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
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

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, emailEditText,
          forgotPasswordInfoTextView, progressBarContainer, submitButton, toolbarBackground,
          toolbarCloseTextView);
    }
    // The reported name has the form package:id/entry. For example, a missing submit button is
    // reported by its submitButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
