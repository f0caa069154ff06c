/*
 * Binds the three views of a TextTranslationSourceViewHolder in the ButterKnife style. bind finds
 * the text-to-speech button, the source text view and the more-options button by id as required
 * views. It casts each one to its field type, stores it in the holder's package-private field, and
 * returns an unbinder from createUnbinder. That unbinder's unbind nulls the same three fields and
 * then its own holder reference, so a second call throws IllegalStateException.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class TextTranslationSourceViewHolder$$ViewBinder<T extends TextTranslationSourceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.button_text_to_speech, "field 'textToSpeechButton'");
    target.textToSpeechButton = (ImageButton) finder.castView(view, R.id.button_text_to_speech, "field 'textToSpeechButton'");
    view = (View) finder.findRequiredView(source, R.id.textview_text_source_translation, "field 'textTranslationSourceTextView'");
    target.textTranslationSourceTextView = (TextView) finder.castView(view, R.id.textview_text_source_translation, "field 'textTranslationSourceTextView'");
    view = (View) finder.findRequiredView(source, R.id.button_more, "field 'moreOptionsButton'");
    target.moreOptionsButton = (ImageButton) finder.castView(view, R.id.button_more, "field 'moreOptionsButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TextTranslationSourceViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      // target is cleared only after the fields, so this check is what rejects a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * These are the same three fields that bind assigned; a subclass adding bindings would clear
     * its own here as well.
     */
    protected void unbind(T target) {
      target.textToSpeechButton = null;
      target.textTranslationSourceTextView = null;
      target.moreOptionsButton = null;
    }
  }
}
