/*
 * Binds the speech_recognition_possibilities_dialog_fragment layout, a LinearLayout root holding a
 * CheckBox, a CustomTextView and a RecyclerView. Both inflate overloads end in bind, which looks
 * up the three children in declared order. bind either returns a binding holding all three or
 * throws with the first missing ID. Callers that already have the inflated view can call bind
 * directly.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class SpeechRecognitionPossibilitiesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogSpeechRecognitionResultsDontShow;

  @NonNull
  public final CustomTextView dialogSpeechRecognitionResultsInfo;

  @NonNull
  public final RecyclerView speechRecognitionPossibilitiesRecyclerView;

  private SpeechRecognitionPossibilitiesDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogSpeechRecognitionResultsDontShow,
      @NonNull CustomTextView dialogSpeechRecognitionResultsInfo,
      @NonNull RecyclerView speechRecognitionPossibilitiesRecyclerView) {
    this.rootView = rootView;
    this.dialogSpeechRecognitionResultsDontShow = dialogSpeechRecognitionResultsDontShow;
    this.dialogSpeechRecognitionResultsInfo = dialogSpeechRecognitionResultsInfo;
    this.speechRecognitionPossibilitiesRecyclerView = speechRecognitionPossibilitiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is inflated without container layout
   * parameters.
   */
  @NonNull
  public static SpeechRecognitionPossibilitiesDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechRecognitionPossibilitiesDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false so that root, not parent, is returned. The root is
    // then attached by hand only when asked, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_recognition_possibilities_dialog_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechRecognitionPossibilitiesDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: checkbox, info text, then the list. If the checkbox is found but
    // the info text is absent, the break leaves id at dialog_speech_recognition_results_info, and
    // the list is never searched.
    missingId: {
      id = R.id.dialog_speech_recognition_results_dont_show;
      CheckBox dialogSpeechRecognitionResultsDontShow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeechRecognitionResultsDontShow == null) {
        break missingId;
      }

      id = R.id.dialog_speech_recognition_results_info;
      CustomTextView dialogSpeechRecognitionResultsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeechRecognitionResultsInfo == null) {
        break missingId;
      }

      id = R.id.speech_recognition_possibilities_recycler_view;
      RecyclerView speechRecognitionPossibilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speechRecognitionPossibilitiesRecyclerView == null) {
        break missingId;
      }

      return new SpeechRecognitionPossibilitiesDialogFragmentBinding((LinearLayout) rootView,
          dialogSpeechRecognitionResultsDontShow, dialogSpeechRecognitionResultsInfo,
          speechRecognitionPossibilitiesRecyclerView);
    }
    // The missing view is reported as a NullPointerException whose message carries the full
    // resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
