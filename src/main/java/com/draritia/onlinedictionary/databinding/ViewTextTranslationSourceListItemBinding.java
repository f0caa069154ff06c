/*
 * Binds one source-side item of a text translation list: a text view plus two image buttons. bind
 * resolves the three children in the order more button, speech button, text view, and throws on
 * the first one absent. When several are missing, that order decides which ID is reported. The
 * button IDs are shared with the target-side item binding, but each binding searches only under
 * its own root, so the two do not clash.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewTextTranslationSourceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonTextToSpeech;

  @NonNull
  public final CustomTextView textviewTextSourceTranslation;

  private ViewTextTranslationSourceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageButton buttonTextToSpeech,
      @NonNull CustomTextView textviewTextSourceTranslation) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.buttonTextToSpeech = buttonTextToSpeech;
    this.textviewTextSourceTranslation = textviewTextSourceTranslation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTranslationSourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes produce no LayoutParams until a
    // caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTranslationSourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams creation, because attaching is always false in this
    // call. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_translation_source_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTranslationSourceListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_more;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_text_to_speech;
      ImageButton buttonTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextToSpeech == null) {
        break missingId;
      }

      id = R.id.textview_text_source_translation;
      // The generic lookup is cast to CustomTextView at this assignment, so a view of another
      // class under this ID throws ClassCastException here instead of reaching the null check.
      CustomTextView textviewTextSourceTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTextSourceTranslation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. The constructor is
      // private, so every instance comes from this line with all three children non-null.
      return new ViewTextTranslationSourceListItemBinding((LinearLayout) rootView, buttonMore,
          buttonTextToSpeech, textviewTextSourceTranslation);
    }
    // This line is reached only through a break, so id is the lookup that failed. For example, if
    // only the more button was found, id is R.id.button_text_to_speech.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
