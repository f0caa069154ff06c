/*
 * Holds typed references to the onboarding screen's title, two icons and two info texts, all
 * looked up once while the object is built. Callers get an instance either from inflate, which
 * inflates the layout and hands its root to bind, or by calling bind on a view tree they already
 * have. bind looks up each required child in a fixed order and throws at the first one it cannot
 * find, so a returned instance has every field set. The root must be a ScrollView, because bind
 * casts it without checking.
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

public final class FragmentOnboardingTranslateFastAndReliablyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView object as rootView, because bind passes the root for both
   * arguments; it is not a separate child.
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
  public final ImageView secondIconImageView;

  @NonNull
  public final TextView secondIconInfoTextView;

  private FragmentOnboardingTranslateFastAndReliablyBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView constraintLayout, @NonNull ImageView firstIconImageView,
      @NonNull TextView firstIconInfoTextView, @NonNull TextView onboardingScreenTitleTextView,
      @NonNull ImageView secondIconImageView, @NonNull TextView secondIconInfoTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstIconImageView = firstIconImageView;
    this.firstIconInfoTextView = firstIconInfoTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.secondIconImageView = secondIconImageView;
    this.secondIconInfoTextView = secondIconInfoTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTranslateFastAndReliablyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTranslateFastAndReliablyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs; attaching is then done by hand. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_translate_fast_and_reliably, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTranslateFastAndReliablyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root itself fills this field; a root that is not a
      // ScrollView throws ClassCastException.
      ScrollView constraintLayout = (ScrollView) rootView;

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

      return new FragmentOnboardingTranslateFastAndReliablyBinding((ScrollView) rootView,
          constraintLayout, firstIconImageView, firstIconInfoTextView, onboardingScreenTitleTextView,
          secondIconImageView, secondIconInfoTextView);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the first icon is found but firstIconInfoTextView is not, the message carries that view's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
