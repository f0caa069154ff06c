/*
 * Collects the first registration step's views: the username field and its info text, the
 * next-step, Google and Facebook buttons, the login link, the terms text, the toolbar views, the
 * step indicator and a progress container. inflate builds the layout and passes its root to bind.
 * bind resolves all twelve children and returns a fully populated instance, or throws at the first
 * child it cannot find. Fields are public and final, so screen code reads the views directly, and
 * each view reference stays fixed for the life of the binding.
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

public final class FragmentRegisterFirstScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternativeLoginOptionsInfoText;

  @NonNull
  public final Button facebookLoginButton;

  @NonNull
  public final TextView goToLoginTextView;

  @NonNull
  public final Button googleLoginButton;

  @NonNull
  public final Button nextStepButton;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView stepsIndicatorInfo;

  @NonNull
  public final TextView termsAndConditionsTextView;

  /**
   * Typed as a plain View, because bind only needs the id to exist and does not cast it to a more
   * specific widget.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarCloseTextView;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextView usernameInfoTextView;

  private FragmentRegisterFirstScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternativeLoginOptionsInfoText, @NonNull Button facebookLoginButton,
      @NonNull TextView goToLoginTextView, @NonNull Button googleLoginButton,
      @NonNull Button nextStepButton, @NonNull FrameLayout progressBarContainer,
      @NonNull TextView stepsIndicatorInfo, @NonNull TextView termsAndConditionsTextView,
      @NonNull View toolbarBackground, @NonNull TextView toolbarCloseTextView,
      @NonNull EditText usernameEditText, @NonNull TextView usernameInfoTextView) {
    this.rootView = rootView;
    this.alternativeLoginOptionsInfoText = alternativeLoginOptionsInfoText;
    this.facebookLoginButton = facebookLoginButton;
    this.goToLoginTextView = goToLoginTextView;
    this.googleLoginButton = googleLoginButton;
    this.nextStepButton = nextStepButton;
    this.progressBarContainer = progressBarContainer;
    this.stepsIndicatorInfo = stepsIndicatorInfo;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCloseTextView = toolbarCloseTextView;
    this.usernameEditText = usernameEditText;
    this.usernameInfoTextView = usernameInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root and not parent. An
    // attachToParent of true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_register_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFirstScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this labeled block skips the constructor and falls through to the error
    // path. The id variable is overwritten before every lookup, so after a break it names exactly
    // the child that was missing.
    missingId: {
      // Lookups run in alphabetical order of field name. When several children are absent, only
      // the first one in this order is reported.
      id = R.id.alternativeLoginOptionsInfoText;
      TextView alternativeLoginOptionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (alternativeLoginOptionsInfoText == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      Button facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.goToLoginTextView;
      TextView goToLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginTextView == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      Button googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      Button nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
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

      id = R.id.usernameEditText;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameInfoTextView;
      TextView usernameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameInfoTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a layout
      // with the wrong root type fails here with ClassCastException rather than with the
      // missing-view error.
      return new FragmentRegisterFirstScreenBinding((ConstraintLayout) rootView,
          alternativeLoginOptionsInfoText, facebookLoginButton, goToLoginTextView, googleLoginButton,
          nextStepButton, progressBarContainer, stepsIndicatorInfo, termsAndConditionsTextView,
          toolbarBackground, toolbarCloseTextView, usernameEditText, usernameInfoTextView);
    }
    // getResourceName turns the numeric id back into its readable name for the exception message.
    // For instance, a missing username field is reported by the name of usernameEditText rather
    // than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
