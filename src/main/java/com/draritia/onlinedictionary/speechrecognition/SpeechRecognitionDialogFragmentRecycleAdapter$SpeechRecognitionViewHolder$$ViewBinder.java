/*
 * Binds the holder's speechRecognitionProposal field to the speech_recognition_textview view in
 * the item layout, and returns an unbinder that clears the field later. bind looks the view up as
 * required, casts it into the field and then returns an InnerUnbinder that holds the target.
 */
package com.draritia.onlinedictionary.speechrecognition;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class SpeechRecognitionDialogFragmentRecycleAdapter$SpeechRecognitionViewHolder$$ViewBinder<T extends SpeechRecognitionDialogFragmentRecycleAdapter.SpeechRecognitionViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.speech_recognition_textview, "field 'speechRecognitionProposal'");
    target.speechRecognitionProposal = finder.castView(view, R.id.speech_recognition_textview, "field 'speechRecognitionProposal'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpeechRecognitionDialogFragmentRecycleAdapter.SpeechRecognitionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls the target after clearing it, so a second call throws IllegalStateException. Each
     * unbinder can clear its holder only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.speechRecognitionProposal = null;
    }
  }
}
