/*
 * Wires the three views of a text translation target row into the holder's fields, and clears them
 * again later. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on target. It then returns an InnerUnbinder that holds target until unbind nulls those
 * fields; unbind may be called only once.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class TextTranslationTargetViewHolder$$ViewBinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TextTranslationTargetViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the field name in its message if the layout lacks this id;
        // castView fails the same way if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.textview_text_target_translation, "field 'textTranslationTextView'");
        target.textTranslationTextView = finder.castView(view, R.id.textview_text_target_translation, "field 'textTranslationTextView'");
        view = finder.findRequiredView(source, R.id.button_text_to_speech, "field 'textToSpeechButton'");
        target.textToSpeechButton = finder.castView(view, R.id.button_text_to_speech, "field 'textToSpeechButton'");
        view = finder.findRequiredView(source, R.id.button_more, "field 'moreOptionsButton'");
        target.moreOptionsButton = finder.castView(view, R.id.button_more, "field 'moreOptionsButton'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TextTranslationTargetViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws because the first call set target to null; subclasses may override
         * unbind(T) but not this guard.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.textTranslationTextView = null;
            target.textToSpeechButton = null;
            target.moreOptionsButton = null;
        }
    }
}
