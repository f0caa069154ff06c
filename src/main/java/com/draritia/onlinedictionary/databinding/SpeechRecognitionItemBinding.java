/*
 * Binds the speech_recognition_item layout, a LinearLayout root with one required CustomTextView.
 * The inflate overloads build the view tree and delegate to bind, which resolves the text view and
 * returns an instance only when it is present.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class SpeechRecognitionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomTextView, so bind throws ClassCastException if the view with this ID
   * is some other TextView.
   */
  @NonNull
  public final CustomTextView speechRecognitionTextview;

  private SpeechRecognitionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView speechRecognitionTextview) {
    this.rootView = rootView;
    this.speechRecognitionTextview = speechRecognitionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechRecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so inflate returns the root and not
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.speech_recognition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechRecognitionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speech_recognition_textview;
      CustomTextView speechRecognitionTextview = ViewBindings.findChildViewById(rootView, id);
      if (speechRecognitionTextview == null) {
        break missingId;
      }

      return new SpeechRecognitionItemBinding((LinearLayout) rootView, speechRecognitionTextview);
    }
    // Reached only through the break; id then holds speech_recognition_textview, the sole ID
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
