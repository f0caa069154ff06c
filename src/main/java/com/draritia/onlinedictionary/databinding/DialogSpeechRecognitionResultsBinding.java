/*
 * Exposes the views of the dialog_speech_recognition_results layout as typed fields: a CheckBox, a
 * RobotoTextView and a ListView under a LinearLayout root. Both inflate forms end in bind. bind
 * looks each child up by id in a fixed order, then either builds the holder or throws with the
 * resource name of the first id not found.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.views.RobotoTextView;

public final class DialogSpeechRecognitionResultsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, handed out by getRoot with its own type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogSpeechRecognitionResultsDontShow;

  @NonNull
  public final RobotoTextView dialogSpeechRecognitionResultsInfo;

  @NonNull
  public final ListView dialogSpeechRecognitionResultsList;

  /**
   * Only bind calls this, after all three children were found, so no field is ever null.
   */
  private DialogSpeechRecognitionResultsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogSpeechRecognitionResultsDontShow,
      @NonNull RobotoTextView dialogSpeechRecognitionResultsInfo,
      @NonNull ListView dialogSpeechRecognitionResultsList) {
    this.rootView = rootView;
    this.dialogSpeechRecognitionResultsDontShow = dialogSpeechRecognitionResultsDontShow;
    this.dialogSpeechRecognitionResultsInfo = dialogSpeechRecognitionResultsInfo;
    this.dialogSpeechRecognitionResultsList = dialogSpeechRecognitionResultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeechRecognitionResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeechRecognitionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_speech_recognition_results, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeechRecognitionResultsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries id to the error path. So if the info text is missing, the
    // message names dialog_speech_recognition_results_info and the list is never looked up.
    missingId: {
      id = R.id.dialog_speech_recognition_results_dont_show;
      CheckBox dialogSpeechRecognitionResultsDontShow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeechRecognitionResultsDontShow == null) {
        break missingId;
      }

      id = R.id.dialog_speech_recognition_results_info;
      RobotoTextView dialogSpeechRecognitionResultsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeechRecognitionResultsInfo == null) {
        break missingId;
      }

      id = R.id.dialog_speech_recognition_results_list;
      ListView dialogSpeechRecognitionResultsList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpeechRecognitionResultsList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; throws ClassCastException if the top view is
      // not a LinearLayout.
      return new DialogSpeechRecognitionResultsBinding((LinearLayout) rootView,
          dialogSpeechRecognitionResultsDontShow, dialogSpeechRecognitionResultsInfo,
          dialogSpeechRecognitionResultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
