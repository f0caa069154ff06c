/*
 * ButterKnife binder for ToolbarViewHelper: bind looks up eleven views in source by resource id
 * and writes them into the helper's package-private fields, and the returned Unbinder sets the
 * same fields back to null. The search field, clear button and microphone are fetched with
 * findRequiredView, which fails when the view is absent. The back and flip buttons, language
 * labels, icons and containers use findOptionalView and may stay null. ToolbarViewHelper's
 * constructor triggers bind through ButterKnife.bind, so these fields are filled before any helper
 * method runs.
 */
package com.draritia.onlinedictionary.views.toolbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ToolbarViewHelper$$ViewBinder<T extends ToolbarViewHelper> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;

        // The string names the field in the error raised if the view is missing or of the wrong
        // type.
        view = finder.findRequiredView(source, R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'");
        target.dictionarySearchEditText = finder.castView(view, R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'");

        target.clearSearchedTextButton = finder.findRequiredView(source, R.id.imageview_clear, "field 'clearSearchedTextButton'");
        target.backButton = finder.findOptionalView(source, R.id.imageview_back, null);
        target.speechToTextButton = finder.findRequiredView(source, R.id.imageview_microphone, "field 'speechToTextButton'");
        target.languageFlipButton = finder.findOptionalView(source, R.id.button_language_flip, null);

        view = finder.findOptionalView(source, R.id.textview_source_language, null);
        target.sourceLanguageTextView = finder.castView(view, R.id.textview_source_language, "field 'sourceLanguageTextView'");

        view = finder.findOptionalView(source, R.id.textview_target_language, null);
        target.targetLanguageTextView = finder.castView(view, R.id.textview_target_language, "field 'targetLanguageTextView'");

        view = finder.findOptionalView(source, R.id.source_language_image_view, null);
        target.sourceLanguageIcon = finder.castView(view, R.id.source_language_image_view, "field 'sourceLanguageIcon'");

        view = finder.findOptionalView(source, R.id.target_language_image_view, null);
        target.targetLanguageIcon = finder.castView(view, R.id.target_language_image_view, "field 'targetLanguageIcon'");

        view = finder.findOptionalView(source, R.id.source_language_container, null);
        target.sourceLanguageContainer = finder.castView(view, R.id.source_language_container, "field 'sourceLanguageContainer'");

        view = finder.findOptionalView(source, R.id.target_language_container, null);
        target.targetLanguageContainer = finder.castView(view, R.id.target_language_container, "field 'targetLanguageContainer'");

        return unbinder;
    }

    /**
     * Overridable hook so a subclass binder can return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ToolbarViewHelper> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is one-shot: a second call throws because target was cleared below.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            // Dropping the reference lets the helper be garbage-collected and marks the bindings
            // as cleared.
            target = null;
        }

        /**
         * Must null every field that bind assigned; a field added to bind but not here would keep
         * its view alive.
         */
        protected void unbind(T target) {
            target.dictionarySearchEditText = null;
            target.clearSearchedTextButton = null;
            target.backButton = null;
            target.speechToTextButton = null;
            target.languageFlipButton = null;
            target.sourceLanguageTextView = null;
            target.targetLanguageTextView = null;
            target.sourceLanguageIcon = null;
            target.targetLanguageIcon = null;
            target.sourceLanguageContainer = null;
            target.targetLanguageContainer = null;
        }
    }
}
