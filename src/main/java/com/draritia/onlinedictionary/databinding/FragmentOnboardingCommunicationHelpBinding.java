/*
 * Binds the views of the communication help onboarding layout, whose root is a ScrollView, to
 * typed final fields. The inflate methods create the root from the layout, or bind receives an
 * existing one; both end in bind. bind looks up the nine required children by id and builds the
 * binding only when every lookup succeeds. The constraintLayout field is never looked up: it is
 * the root cast to ScrollView, so it and getRoot return the same object.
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

public final class FragmentOnboardingCommunicationHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, exposed publicly under this name. It is the root ScrollView, not
   * a child of it.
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
  public final ImageView thirdIconExtraImageView;

  @NonNull
  public final ImageView thirdIconImageView;

  @NonNull
  public final TextView thirdIconInfoTextView;

  private FragmentOnboardingCommunicationHelpBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView constraintLayout, @NonNull ImageView firstIconImageView,
      @NonNull TextView firstIconInfoTextView, @NonNull TextView onboardingScreenTitleTextView,
      @NonNull ImageView secondIconExtraImageView, @NonNull ImageView secondIconImageView,
      @NonNull TextView secondIconInfoTextView, @NonNull ImageView thirdIconExtraImageView,
      @NonNull ImageView thirdIconImageView, @NonNull TextView thirdIconInfoTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstIconImageView = firstIconImageView;
    this.firstIconInfoTextView = firstIconInfoTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.secondIconExtraImageView = secondIconExtraImageView;
    this.secondIconImageView = secondIconImageView;
    this.secondIconInfoTextView = secondIconInfoTextView;
    this.thirdIconExtraImageView = thirdIconExtraImageView;
    this.thirdIconImageView = thirdIconImageView;
    this.thirdIconInfoTextView = thirdIconInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no parent layout params.
   */
  @NonNull
  public static FragmentOnboardingCommunicationHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCommunicationHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ScrollView root itself; a non-null parent
    // only supplies the layout params here.
    View root = inflater.inflate(R.layout.fragment_onboarding_communication_help, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCommunicationHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ScrollView throws
      // ClassCastException before any child id is checked or reported.
      ScrollView constraintLayout = (ScrollView) rootView;

      id = R.id.firstIconImageView;
      // A null result sends control to the error path below. A view found with an incompatible
      // class fails at this assignment with ClassCastException instead.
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

      id = R.id.thirdIconExtraImageView;
      ImageView thirdIconExtraImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconExtraImageView == null) {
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

      // Every child was found by this point, so each public field of the new binding is non-null.
      return new FragmentOnboardingCommunicationHelpBinding((ScrollView) rootView, constraintLayout,
          firstIconImageView, firstIconInfoTextView, onboardingScreenTitleTextView,
          secondIconExtraImageView, secondIconImageView, secondIconInfoTextView,
          thirdIconExtraImageView, thirdIconImageView, thirdIconInfoTextView);
    }
    // Only reached through a break, with id holding the first id, in lookup order, that was not
    // found. For example, if both secondIconImageView and thirdIconImageView are missing, the
    // message names secondIconImageView, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
