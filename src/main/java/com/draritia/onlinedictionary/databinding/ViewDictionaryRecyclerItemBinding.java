/*
 * Gives typed access to the ten child views of a dictionary list row, whose root is a FrameLayout.
 * inflate creates the row, attaches it to a parent only when asked, and passes it to bind. bind
 * looks up every child by id in a fixed order, stopping at the first miss and throwing with that
 * id's resource name. Only when all ten are found does it cast the root and call the private
 * constructor, so a returned binding always has every field set.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewDictionaryRecyclerItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowsIcon;

  @NonNull
  public final ImageView buyDictionaryButton;

  @NonNull
  public final LinearLayout dictionaryButtonsContainer;

  @NonNull
  public final ImageView downloadDictionaryButton;

  @NonNull
  public final TextView expirationInfoTextView;

  @NonNull
  public final ImageView firstDictionaryLanguageIcon;

  @NonNull
  public final TextView firstDictionaryLanguageText;

  @NonNull
  public final ImageView removeDictionaryButton;

  @NonNull
  public final ImageView secondDictionaryLanguageIcon;

  @NonNull
  public final TextView secondDictionaryLanguageText;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ViewDictionaryRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowsIcon, @NonNull ImageView buyDictionaryButton,
      @NonNull LinearLayout dictionaryButtonsContainer, @NonNull ImageView downloadDictionaryButton,
      @NonNull TextView expirationInfoTextView, @NonNull ImageView firstDictionaryLanguageIcon,
      @NonNull TextView firstDictionaryLanguageText, @NonNull ImageView removeDictionaryButton,
      @NonNull ImageView secondDictionaryLanguageIcon,
      @NonNull TextView secondDictionaryLanguageText) {
    this.rootView = rootView;
    this.arrowsIcon = arrowsIcon;
    this.buyDictionaryButton = buyDictionaryButton;
    this.dictionaryButtonsContainer = dictionaryButtonsContainer;
    this.downloadDictionaryButton = downloadDictionaryButton;
    this.expirationInfoTextView = expirationInfoTextView;
    this.firstDictionaryLanguageIcon = firstDictionaryLanguageIcon;
    this.firstDictionaryLanguageText = firstDictionaryLanguageText;
    this.removeDictionaryButton = removeDictionaryButton;
    this.secondDictionaryLanguageIcon = secondDictionaryLanguageIcon;
    this.secondDictionaryLanguageText = secondDictionaryLanguageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDictionaryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the row gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionaryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to derive layout params; attaching is deferred to the flag check below.
    View root = inflater.inflate(R.layout.view_dictionary_recycler_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionaryRecyclerItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the missing id. A complete pass
    // returns from inside the block, so the throw below is never reached on success.
    missingId: {
      // Lookups run in this order, and the first one that returns null is the one reported. For
      // example, if both buy_dictionary_button and expiration_info_text_view are absent, only
      // buy_dictionary_button appears in the message.
      id = R.id.arrows_icon;
      // Each result is cast to the declared type on assignment. A view found under the id but of
      // another type raises a ClassCastException instead of the missing-id exception.
      ImageView arrowsIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowsIcon == null) {
        break missingId;
      }

      id = R.id.buy_dictionary_button;
      ImageView buyDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (buyDictionaryButton == null) {
        break missingId;
      }

      id = R.id.dictionary_buttons_container;
      LinearLayout dictionaryButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryButtonsContainer == null) {
        break missingId;
      }

      id = R.id.download_dictionary_button;
      ImageView downloadDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadDictionaryButton == null) {
        break missingId;
      }

      id = R.id.expiration_info_text_view;
      TextView expirationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationInfoTextView == null) {
        break missingId;
      }

      id = R.id.first_dictionary_language_icon;
      ImageView firstDictionaryLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstDictionaryLanguageIcon == null) {
        break missingId;
      }

      id = R.id.first_dictionary_language_text;
      TextView firstDictionaryLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (firstDictionaryLanguageText == null) {
        break missingId;
      }

      id = R.id.remove_dictionary_button;
      ImageView removeDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDictionaryButton == null) {
        break missingId;
      }

      id = R.id.second_dictionary_language_icon;
      ImageView secondDictionaryLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondDictionaryLanguageIcon == null) {
        break missingId;
      }

      id = R.id.second_dictionary_language_text;
      TextView secondDictionaryLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (secondDictionaryLanguageText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all ten children were found. A root of
      // another type therefore fails with a ClassCastException, not a missing-id message.
      return new ViewDictionaryRecyclerItemBinding((FrameLayout) rootView, arrowsIcon,
          buyDictionaryButton, dictionaryButtonsContainer, downloadDictionaryButton,
          expirationInfoTextView, firstDictionaryLanguageIcon, firstDictionaryLanguageText,
          removeDictionaryButton, secondDictionaryLanguageIcon, secondDictionaryLanguageText);
    }
    // Gives the full name, such as com.draritia.onlinedictionary:id/remove_dictionary_button, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the full resource name of the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
