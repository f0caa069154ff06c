/*
 * Binds one target-side item of a text translation list: two image buttons and a text view inside
 * a RelativeLayout root. The flow matches the source-side item, with inflate going through bind,
 * lookups in declared order and an exception on the first absent child. The two bindings differ
 * only in root type and in the text view's ID, so the same button IDs resolve separately under
 * each root.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewTextTranslationTargetListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageButton buttonTextToSpeech;

  @NonNull
  public final CustomTextView textviewTextTargetTranslation;

  private ViewTextTranslationTargetListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonMore, @NonNull ImageButton buttonTextToSpeech,
      @NonNull CustomTextView textviewTextTargetTranslation) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.buttonTextToSpeech = buttonTextToSpeech;
    this.textviewTextTargetTranslation = textviewTextTargetTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTranslationTargetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied; the caller must
    // provide LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTranslationTargetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so the returned view is the item root itself. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_text_translation_target_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTranslationTargetListItemBinding bind(@NonNull View rootView) {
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

      id = R.id.textview_text_target_translation;
      // The result is cast to CustomTextView on assignment, so a different view class under this
      // ID fails with ClassCastException before the null check.
      CustomTextView textviewTextTargetTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTextTargetTranslation == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A different root element in the layout would fail
      // here even when all three children were found.
      return new ViewTextTranslationTargetListItemBinding((RelativeLayout) rootView, buttonMore,
          buttonTextToSpeech, textviewTextTargetTranslation);
    }
    // id holds the last ID tried before the break. If both buttons exist but the text view does
    // not, the message names textview_text_target_translation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
