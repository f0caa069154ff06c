/*
 * Wraps the languages bar layout: a flip button plus, for the source and the target side each, a
 * container, an image and a text view. inflate builds the layout and passes its root to bind,
 * which finds all seven views by id in a fixed order and stores them in final fields. Because bind
 * throws before construction when any lookup returns null, a returned binding never has a null
 * field. The root must be a RelativeLayout, or the cast in bind fails.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewLanguagesBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonLanguageFlip;

  @NonNull
  public final LinearLayout sourceLanguageContainer;

  @NonNull
  public final ImageView sourceLanguageImageView;

  @NonNull
  public final LinearLayout targetLanguageContainer;

  @NonNull
  public final ImageView targetLanguageImageView;

  @NonNull
  public final TextView textviewSourceLanguage;

  @NonNull
  public final TextView textviewTargetLanguage;

  private ViewLanguagesBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonLanguageFlip, @NonNull LinearLayout sourceLanguageContainer,
      @NonNull ImageView sourceLanguageImageView, @NonNull LinearLayout targetLanguageContainer,
      @NonNull ImageView targetLanguageImageView, @NonNull TextView textviewSourceLanguage,
      @NonNull TextView textviewTargetLanguage) {
    this.rootView = rootView;
    this.buttonLanguageFlip = buttonLanguageFlip;
    this.sourceLanguageContainer = sourceLanguageContainer;
    this.sourceLanguageImageView = sourceLanguageImageView;
    this.targetLanguageContainer = targetLanguageContainer;
    this.targetLanguageImageView = targetLanguageImageView;
    this.textviewSourceLanguage = textviewSourceLanguage;
    this.textviewTargetLanguage = textviewTargetLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguagesBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the bar is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguagesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and the layout's own root is returned; the
    // explicit addView that follows attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_languages_bar, parent, false);
    // Attaching calls addView on parent, so parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguagesBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each of the seven lookups first records its id, then breaks out on null. For example, if the
    // flip button, the source container and the source image are found but
    // target_language_container is not, the message names target_language_container, and the
    // target image and both text views are never looked up.
    missingId: {
      id = R.id.button_language_flip;
      ImageView buttonLanguageFlip = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageFlip == null) {
        break missingId;
      }

      id = R.id.source_language_container;
      LinearLayout sourceLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageContainer == null) {
        break missingId;
      }

      id = R.id.source_language_image_view;
      ImageView sourceLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageImageView == null) {
        break missingId;
      }

      id = R.id.target_language_container;
      LinearLayout targetLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageContainer == null) {
        break missingId;
      }

      id = R.id.target_language_image_view;
      ImageView targetLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageImageView == null) {
        break missingId;
      }

      // The text views are found after the containers and images, so a layout lacking both a
      // container and a text view reports the container.
      id = R.id.textview_source_language;
      TextView textviewSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceLanguage == null) {
        break missingId;
      }

      id = R.id.textview_target_language;
      TextView textviewTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetLanguage == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new ViewLanguagesBarBinding((RelativeLayout) rootView, buttonLanguageFlip,
          sourceLanguageContainer, sourceLanguageImageView, targetLanguageContainer,
          targetLanguageImageView, textviewSourceLanguage, textviewTargetLanguage);
    }
    // Only reached through a break, so id holds the first missing view; getResourceName turns it
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
