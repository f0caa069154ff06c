/*
 * Looks up the five views of a word translation row by id, stores them on the
 * TranslationViewHolder fields and returns an InnerUnbinder that later nulls all five. The
 * unbinder keeps the target only until its first unbind; a second unbind throws
 * IllegalStateException.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class TranslationViewHolder$$ViewBinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TranslationViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each findRequiredView throws and names the field if the row layout lacks the id, so a
        // layout that drops any of these views fails at bind time.
        view = finder.findRequiredView(source, R.id.textview_source_translation, "field 'sourceTranslationTextView'");
        target.sourceTranslationTextView = finder.castView(view, R.id.textview_source_translation, "field 'sourceTranslationTextView'");
        view = finder.findRequiredView(source, R.id.textview_target_translation, "field 'targetTranslationTextView'");
        target.targetTranslationTextView = finder.castView(view, R.id.textview_target_translation, "field 'targetTranslationTextView'");
        view = finder.findRequiredView(source, R.id.button_text_to_speech, "field 'textToSpeechButton'");
        target.textToSpeechButton = finder.castView(view, R.id.button_text_to_speech, "field 'textToSpeechButton'");
        view = finder.findRequiredView(source, R.id.button_more, "field 'moreOptionsButton'");
        target.moreOptionsButton = finder.castView(view, R.id.button_more, "field 'moreOptionsButton'");
        // The click container is stored as a plain View, so no castView check is needed for it.
        view = finder.findRequiredView(source, R.id.view_translation_search_click_container, "field 'translationClickView'");
        target.translationClickView = view;
        return unbinder;
    }

    /**
     * createUnbinder is protected so a subclass binder can supply its own InnerUnbinder that
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TranslationViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Every field set in bind is cleared here; a field added there needs a matching line.
         */
        protected void unbind(T target) {
            target.sourceTranslationTextView = null;
            target.targetTranslationTextView = null;
            target.textToSpeechButton = null;
            target.moreOptionsButton = null;
            target.translationClickView = null;
        }
    }
}
