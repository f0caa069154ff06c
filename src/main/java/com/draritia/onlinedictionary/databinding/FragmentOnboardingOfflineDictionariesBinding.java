/*
 * Binds the views of the offline dictionaries onboarding layout to typed final fields under a
 * ScrollView root. Roots arrive through the inflate methods or directly through bind. bind looks
 * up six required children by id and throws naming the first missing one, or else builds a binding
 * whose public fields are all non-null. constraintLayout holds the root itself rather than a
 * child.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class FragmentOnboardingOfflineDictionariesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView closeOnboardingTextView;

  /**
   * The root ScrollView again, the same object that getRoot returns.
   */
  @NonNull
  public final ScrollView constraintLayout;

  /**
   * Typed as AppCompatImageView, so the layout view with this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView firstIconImageView;

  @NonNull
  public final TextView firstIconInfoTextView;

  @NonNull
  public final TextView moreOfflineInfoTextView;

  @NonNull
  public final TextView onboardingScreenTitleTextView;

  @NonNull
  public final Button testOfflineButton;

  private FragmentOnboardingOfflineDictionariesBinding(@NonNull ScrollView rootView,
      @NonNull TextView closeOnboardingTextView, @NonNull ScrollView constraintLayout,
      @NonNull AppCompatImageView firstIconImageView, @NonNull TextView firstIconInfoTextView,
      @NonNull TextView moreOfflineInfoTextView, @NonNull TextView onboardingScreenTitleTextView,
      @NonNull Button testOfflineButton) {
    this.rootView = rootView;
    this.closeOnboardingTextView = closeOnboardingTextView;
    this.constraintLayout = constraintLayout;
    this.firstIconImageView = firstIconImageView;
    this.firstIconInfoTextView = firstIconInfoTextView;
    this.moreOfflineInfoTextView = moreOfflineInfoTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.testOfflineButton = testOfflineButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOfflineDictionariesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOfflineDictionariesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the root ScrollView; a parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_offline_dictionaries, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOfflineDictionariesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // closeOnboardingTextView is checked before the root cast below, so when it is missing the
      // missing-id message is thrown even for a root that is not a ScrollView.
      id = R.id.closeOnboardingTextView;
      TextView closeOnboardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeOnboardingTextView == null) {
        break missingId;
      }

      // Reached only after the first lookup succeeds; a non-ScrollView root then throws
      // ClassCastException instead of a missing-id message.
      ScrollView constraintLayout = (ScrollView) rootView;

      id = R.id.firstIconImageView;
      AppCompatImageView firstIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImageView == null) {
        break missingId;
      }

      id = R.id.firstIconInfoTextView;
      TextView firstIconInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconInfoTextView == null) {
        break missingId;
      }

      id = R.id.moreOfflineInfoTextView;
      TextView moreOfflineInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOfflineInfoTextView == null) {
        break missingId;
      }

      id = R.id.onboardingScreenTitleTextView;
      TextView onboardingScreenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScreenTitleTextView == null) {
        break missingId;
      }

      id = R.id.testOfflineButton;
      // Must resolve to a Button or a subclass, or this assignment throws ClassCastException.
      Button testOfflineButton = ViewBindings.findChildViewById(rootView, id);
      if (testOfflineButton == null) {
        break missingId;
      }

      return new FragmentOnboardingOfflineDictionariesBinding((ScrollView) rootView,
          closeOnboardingTextView, constraintLayout, firstIconImageView, firstIconInfoTextView,
          moreOfflineInfoTextView, onboardingScreenTitleTextView, testOfflineButton);
    }
    // id holds the failed lookup. For example, with every child present except
    // moreOfflineInfoTextView, the three earlier lookups pass, the break fires with that id, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
