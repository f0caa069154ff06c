/*
 * Binds the activity_login layout: inflate builds the view tree from the layout resource, and bind
 * finds sixteen child views by id and stores them in public final fields beside the
 * ConstraintLayout root. Callers use one of the inflate overloads, or call bind on a tree that is
 * already inflated, and then read the fields directly; getRoot returns the root. bind checks the
 * sixteen ids one at a time, in the order of the constructor parameters, and throws a
 * NullPointerException naming the first one absent. A built instance therefore never holds a null
 * view.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternativeLoginOptionsInfoText;

  @NonNull
  public final TextView authorizationInfoTextView;

  @NonNull
  public final Button facebookLoginButton;

  /**
   * Typed TextView rather than Button, like trainerRegisterButton, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final Button googleLoginButton;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordInfoTextView;

  /**
   * A FrameLayout, so the whole container and everything inside it can be shown or hidden through
   * this one view.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final CheckBox showPasswordCheckBox;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor apply to
   * it without a cast.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarCloseTextView;

  @NonNull
  public final TextView trainerInfoTextView;

  @NonNull
  public final Button trainerLoginButton;

  @NonNull
  public final TextView trainerRegisterButton;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextView usernameInfoTextView;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternativeLoginOptionsInfoText,
      @NonNull TextView authorizationInfoTextView, @NonNull Button facebookLoginButton,
      @NonNull TextView forgotPasswordButton, @NonNull Button googleLoginButton,
      @NonNull EditText passwordEditText, @NonNull TextView passwordInfoTextView,
      @NonNull FrameLayout progressBarContainer, @NonNull CheckBox showPasswordCheckBox,
      @NonNull View toolbarBackground, @NonNull TextView toolbarCloseTextView,
      @NonNull TextView trainerInfoTextView, @NonNull Button trainerLoginButton,
      @NonNull TextView trainerRegisterButton, @NonNull EditText usernameEditText,
      @NonNull TextView usernameInfoTextView) {
    this.rootView = rootView;
    this.alternativeLoginOptionsInfoText = alternativeLoginOptionsInfoText;
    this.authorizationInfoTextView = authorizationInfoTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.googleLoginButton = googleLoginButton;
    this.passwordEditText = passwordEditText;
    this.passwordInfoTextView = passwordInfoTextView;
    this.progressBarContainer = progressBarContainer;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.toolbarBackground = toolbarBackground;
    this.toolbarCloseTextView = toolbarCloseTextView;
    this.trainerInfoTextView = trainerInfoTextView;
    this.trainerLoginButton = trainerLoginButton;
    this.trainerRegisterButton = trainerRegisterButton;
    this.usernameEditText = usernameEditText;
    this.usernameInfoTextView = usernameInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with no parent, the root's layout_ attributes are not resolved into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot; the optional attach happens on the next
    // line through addView. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's resource id, so the exit path below knows which
    // view was missing. The checks stop at the first absent view, so later ids are never examined.
    missingId: {
      id = R.id.alternativeLoginOptionsInfoText;
      TextView alternativeLoginOptionsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (alternativeLoginOptionsInfoText == null) {
        break missingId;
      }

      id = R.id.authorizationInfoTextView;
      TextView authorizationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorizationInfoTextView == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      Button facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      Button googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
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

      // Example: if the layout lacks showPasswordCheckBox, the block exits here with id still
      // equal to R.id.showPasswordCheckBox. The eight views before it were found, and the seven
      // after it are never looked up.
      id = R.id.showPasswordCheckBox;
      CheckBox showPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckBox == null) {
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

      id = R.id.trainerInfoTextView;
      TextView trainerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trainerInfoTextView == null) {
        break missingId;
      }

      id = R.id.trainerLoginButton;
      Button trainerLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (trainerLoginButton == null) {
        break missingId;
      }

      id = R.id.trainerRegisterButton;
      TextView trainerRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (trainerRegisterButton == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      // Each typed assignment also checks the class: a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameInfoTextView;
      TextView usernameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameInfoTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast assumes the layout's top
      // view is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((ConstraintLayout) rootView, alternativeLoginOptionsInfoText,
          authorizationInfoTextView, facebookLoginButton, forgotPasswordButton, googleLoginButton,
          passwordEditText, passwordInfoTextView, progressBarContainer, showPasswordCheckBox,
          toolbarBackground, toolbarCloseTextView, trainerInfoTextView, trainerLoginButton,
          trainerRegisterButton, usernameEditText, usernameInfoTextView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
