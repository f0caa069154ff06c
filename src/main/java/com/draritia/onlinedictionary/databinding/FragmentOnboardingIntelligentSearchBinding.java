/*
 * Binds the views of the intelligent search onboarding layout to typed final fields, with a
 * ScrollView as the root. The inflate methods produce the root, or an existing one is passed
 * straight to bind. bind checks the six required children by id and returns a binding only when
 * all are present, so no public field is ever null. constraintLayout holds the root itself rather
 * than a child.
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

public final class FragmentOnboardingIntelligentSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the root ScrollView, the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView constraintLayout;

  @NonNull
  public final ImageView firstIconExtraImageView;

  @NonNull
  public final ImageView firstIconImageView;

  @NonNull
  public final TextView firstIconInfoTextView;

  @NonNull
  public final TextView onboardingScreenTitleTextView;

  @NonNull
  public final ImageView thirdIconImageView;

  @NonNull
  public final TextView thirdIconInfoTextView;

  private FragmentOnboardingIntelligentSearchBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView constraintLayout, @NonNull ImageView firstIconExtraImageView,
      @NonNull ImageView firstIconImageView, @NonNull TextView firstIconInfoTextView,
      @NonNull TextView onboardingScreenTitleTextView, @NonNull ImageView thirdIconImageView,
      @NonNull TextView thirdIconInfoTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstIconExtraImageView = firstIconExtraImageView;
    this.firstIconImageView = firstIconImageView;
    this.firstIconInfoTextView = firstIconInfoTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.thirdIconImageView = thirdIconImageView;
    this.thirdIconInfoTextView = thirdIconInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingIntelligentSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIntelligentSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if given, only shapes
    // the generated layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_intelligent_search, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIntelligentSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before the lookups, so a non-ScrollView root fails with ClassCastException rather
      // than with a missing-id message.
      ScrollView constraintLayout = (ScrollView) rootView;

      // The lookups run in constructor-parameter order, which decides which id is reported when
      // several are absent.
      id = R.id.firstIconExtraImageView;
      ImageView firstIconExtraImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconExtraImageView == null) {
        break missingId;
      }

      id = R.id.firstIconImageView;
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

      return new FragmentOnboardingIntelligentSearchBinding((ScrollView) rootView, constraintLayout,
          firstIconExtraImageView, firstIconImageView, firstIconInfoTextView,
          onboardingScreenTitleTextView, thirdIconImageView, thirdIconInfoTextView);
    }
    // id here is the first lookup that returned null. For example, a layout lacking only
    // thirdIconInfoTextView passes the five earlier lookups, breaks with id set to
    // R.id.thirdIconInfoTextView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
