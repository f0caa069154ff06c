/*
 * Collects the second registration step's views: the email and password fields with their info
 * texts, the show-password checkbox, the register button, the terms text, the toolbar views, the
 * step indicator and a progress container. An instance comes from inflate, or from bind called on
 * an existing tree, and bind either fills all eleven children or throws. Several field names match
 * those in the first-screen binding, so both classes look those views up through the same R.id
 * constants, each inside its own layout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class FragmentRegisterSecondScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailInfoTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordInfoTextView;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final Button registerButton;

  /**
   * A CheckBox field: bind assigns whatever view carries this id to a CheckBox-typed local, so a
   * different widget class under this id would fail with ClassCastException in bind.
   */
  @NonNull
  public final CheckBox showPasswordCheckBox;

  @NonNull
  public final TextView stepsIndicatorInfo;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarCloseTextView;

  private FragmentRegisterSecondScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailEditText, @NonNull TextView emailInfoTextView,
      @NonNull EditText passwordEditText, @NonNull TextView passwordInfoTextView,
      @NonNull FrameLayout progressBarContainer, @NonNull Button registerButton,
      @NonNull CheckBox showPasswordCheckBox, @NonNull TextView stepsIndicatorInfo,
      @NonNull TextView termsAndConditionsTextView, @NonNull View toolbarBackground,
      @NonNull TextView toolbarCloseTextView) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInfoTextView = emailInfoTextView;
    this.passwordEditText = passwordEditText;
    this.passwordInfoTextView = passwordInfoTextView;
    this.progressBarContainer = progressBarContainer;
    this.registerButton = registerButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.stepsIndicatorInfo = stepsIndicatorInfo;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCloseTextView = toolbarCloseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the result unattached; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root is added by hand only when attachToParent is
    // set. In that case parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_register_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSecondScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search is scoped to rootView's subtree, so views with the same id in other parts of
      // the window are not picked up.
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInfoTextView;
      TextView emailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInfoTextView;
      TextView passwordInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfoTextView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.showPasswordCheckBox;
      CheckBox showPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckBox == null) {
        break missingId;
      }

      id = R.id.stepsIndicatorInfo;
      TextView stepsIndicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicatorInfo == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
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

      // Only reached once all eleven lookups have succeeded, which is what lets every field be
      // declared NonNull.
      return new FragmentRegisterSecondScreenBinding((ConstraintLayout) rootView, emailEditText,
          emailInfoTextView, passwordEditText, passwordInfoTextView, progressBarContainer,
          registerButton, showPasswordCheckBox, stepsIndicatorInfo, termsAndConditionsTextView,
          toolbarBackground, toolbarCloseTextView);
    }
    // id still holds the failed lookup. If the email and info views exist but passwordEditText
    // does not, the message names passwordEditText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
