/*
 * Binds the views of the look-up-and-learn onboarding layout to typed final fields under a
 * ScrollView root. The root comes either from one of the inflate methods or from a caller passing
 * it to bind. bind looks up eight required children by id, stops at the first one it cannot find,
 * and throws with that id's resource name. Only when all eight are found does it build the
 * binding, storing the root twice, as rootView and as constraintLayout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class FragmentOnboardingLookUpAndLearnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a separate view: bind fills it with the root itself, so it is identical to getRoot.
   */
  @NonNull
  public final ScrollView constraintLayout;

  @NonNull
  public final ImageView firstIconImageView;

  @NonNull
  public final TextView firstIconInfoTextView;

  @NonNull
  public final TextView onboardingScreenTitleTextView;

  @NonNull
  public final ImageView secondIconExtraImageView;

  @NonNull
  public final ImageView secondIconImageView;

  @NonNull
  public final TextView secondIconInfoTextView;

  @NonNull
  public final ImageView thirdIconImageView;

  @NonNull
  public final TextView thirdIconInfoTextView;

  private FragmentOnboardingLookUpAndLearnBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView constraintLayout, @NonNull ImageView firstIconImageView,
      @NonNull TextView firstIconInfoTextView, @NonNull TextView onboardingScreenTitleTextView,
      @NonNull ImageView secondIconExtraImageView, @NonNull ImageView secondIconImageView,
      @NonNull TextView secondIconInfoTextView, @NonNull ImageView thirdIconImageView,
      @NonNull TextView thirdIconInfoTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstIconImageView = firstIconImageView;
    this.firstIconInfoTextView = firstIconInfoTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.secondIconExtraImageView = secondIconExtraImageView;
    this.secondIconImageView = secondIconImageView;
    this.secondIconInfoTextView = secondIconInfoTextView;
    this.thirdIconImageView = thirdIconImageView;
    this.thirdIconInfoTextView = thirdIconInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentOnboardingLookUpAndLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLookUpAndLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached here, so the returned view is the ScrollView root.
    // Attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_onboarding_look_up_and_learn, parent, false);
    // With attachToParent true, a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLookUpAndLearnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root must be a ScrollView; any other type throws ClassCastException here, before any
      // id is checked.
      ScrollView constraintLayout = (ScrollView) rootView;

      id = R.id.firstIconImageView;
      // A null result means no view with this id exists under the root and triggers the break. A
      // match of an incompatible class throws ClassCastException at this assignment.
      ImageView firstIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImageView == null) {
        break missingId;
      }

      id = R.id.firstIconInfoTextView;
      TextView firstIconInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconInfoTextView == null) {
        break missingId;
      }

      id = R.id.onboardingScreenTitleTextView;
      TextView onboardingScreenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScreenTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondIconExtraImageView;
      ImageView secondIconExtraImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconExtraImageView == null) {
        break missingId;
      }

      // secondIconExtraImageView is looked up before secondIconImageView, so if both are missing
      // the message names the extra image view.
      id = R.id.secondIconImageView;
      ImageView secondIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImageView == null) {
        break missingId;
      }

      id = R.id.secondIconInfoTextView;
      TextView secondIconInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconInfoTextView == null) {
        break missingId;
      }

      id = R.id.thirdIconImageView;
      ImageView thirdIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconImageView == null) {
        break missingId;
      }

      id = R.id.thirdIconInfoTextView;
      TextView thirdIconInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconInfoTextView == null) {
        break missingId;
      }

      // All eight lookups have succeeded, so the binding is created with no null fields.
      return new FragmentOnboardingLookUpAndLearnBinding((ScrollView) rootView, constraintLayout,
          firstIconImageView, firstIconInfoTextView, onboardingScreenTitleTextView,
          secondIconExtraImageView, secondIconImageView, secondIconInfoTextView,
          thirdIconImageView, thirdIconInfoTextView);
    }
    // The break leaves id at the failing lookup, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
