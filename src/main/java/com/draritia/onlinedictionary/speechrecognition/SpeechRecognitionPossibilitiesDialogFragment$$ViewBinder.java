/*
 * Binds the fragment's speechRecognitionRecyclerView and checkBox fields to their views in the
 * inflated layout, and returns an unbinder that sets both fields back to null. Both views are
 * looked up as required and cast to the field types, so a layout without either id fails during
 * bind. The unbinder holds the fragment until its single unbind call.
 */
package com.draritia.onlinedictionary.speechrecognition;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class SpeechRecognitionPossibilitiesDialogFragment$$ViewBinder<T extends SpeechRecognitionPossibilitiesDialogFragment> implements ViewBinder<T> {
  /**
   * Fields are filled in order: the recycler view first, then the check box. If the second lookup
   * throws, the first field has already been set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.speech_recognition_possibilities_recycler_view, "field 'speechRecognitionRecyclerView'");
    target.speechRecognitionRecyclerView = finder.castView(view, R.id.speech_recognition_possibilities_recycler_view, "field 'speechRecognitionRecyclerView'");
    view = finder.findRequiredView(source, R.id.dialog_speech_recognition_results_dont_show, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.dialog_speech_recognition_results_dont_show, "field 'checkBox'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpeechRecognitionPossibilitiesDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Rejects a repeated unbind. The target is nulled after the first call, so each binding is
      // cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.speechRecognitionRecyclerView = null;
      target.checkBox = null;
    }
  }
}
