/*
 * Binds a ToolbarViewLayout's search field and its optional search container to views found under
 * a given source, and returns an unbinder that clears both fields again. The search field is
 * looked up as required, while the container lookup accepts absence and leaves the field null. The
 * unbinder holds the target until its first unbind call, and a second call throws.
 */
package com.draritia.onlinedictionary.views.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ToolbarViewLayout$$ViewBinder<T extends ToolbarViewLayout> implements ViewBinder<T> {
    @Override 
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.dictionarySearchEditText = finder.castView((View) finder.findRequiredView(source, R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'"), R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'");
        // The optional lookup lets this field stay null when the inflated layout has no such view;
        // ToolbarViewLayout checks for null before it shows or hides the container.
        target.searchBarContainer = finder.castView((View) finder.findOptionalView(source, R.id.layout_search_container, null), R.id.layout_search_container, "field 'searchBarContainer'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can return its own unbinder, for example one that also clears
     * further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ToolbarViewLayout> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is dropped after the first unbind, so this check turns a repeated unbind
            // into an IllegalStateException rather than a second round of clearing.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.dictionarySearchEditText = null;
            target.searchBarContainer = null;
        }
    }
}
