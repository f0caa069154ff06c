/*
 * Connects the offline autocompletion layout to its inflated child views and later releases them.
 * bind looks up fifteen views by resource id, casts each to the field's type and writes it into
 * the target's package-private fields, then returns an unbinder created by createUnbinder. The
 * unbinder holds the target until unbind is called, which nulls the same fifteen fields and drops
 * the target. bind needs the children to already exist under source, so the layout must be
 * inflated first.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

/**
 * The type bound T lets the same binder serve subclasses of the layout, since all fields it writes
 * are declared there.
 */
public class AutocompletionOfflineViewLayout$$ViewBinder<T extends AutocompletionOfflineViewLayout> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup but is returned only once all fifteen fields are
        // set; if a lookup throws, the remaining fields stay unset.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each pair finds a required view, which fails with the quoted field description if the id
        // is absent from source, then casts it; a wrong widget type in the layout makes the cast
        // step fail instead.
        view = finder.findRequiredView(source, R.id.source_headwords_recycler_view, "field 'sourceHeadwordRecyclerView'");
        target.sourceHeadwordRecyclerView = (RecyclerView) finder.castView(view, R.id.source_headwords_recycler_view, "field 'sourceHeadwordRecyclerView'");
        view = finder.findRequiredView(source, R.id.target_headwords_recycler_view, "field 'targetHeadwordRecyclerView'");
        target.targetHeadwordRecyclerView = (RecyclerView) finder.castView(view, R.id.target_headwords_recycler_view, "field 'targetHeadwordRecyclerView'");
        view = finder.findRequiredView(source, R.id.source_fts_recycler_view, "field 'sourceFtsRecyclerView'");
        target.sourceFtsRecyclerView = (RecyclerView) finder.castView(view, R.id.source_fts_recycler_view, "field 'sourceFtsRecyclerView'");
        view = finder.findRequiredView(source, R.id.target_fts_recycler_view, "field 'targetFtsRecyclerView'");
        target.targetFtsRecyclerView = (RecyclerView) finder.castView(view, R.id.target_fts_recycler_view, "field 'targetFtsRecyclerView'");
        view = finder.findRequiredView(source, R.id.source_headwords_container, "field 'sourceHeadwordContainer'");
        target.sourceHeadwordContainer = (ViewGroup) finder.castView(view, R.id.source_headwords_container, "field 'sourceHeadwordContainer'");
        view = finder.findRequiredView(source, R.id.target_headwords_container, "field 'targetHeadwordContainer'");
        target.targetHeadwordContainer = (ViewGroup) finder.castView(view, R.id.target_headwords_container, "field 'targetHeadwordContainer'");
        view = finder.findRequiredView(source, R.id.source_fts_container, "field 'sourceFtsContainer'");
        target.sourceFtsContainer = (ViewGroup) finder.castView(view, R.id.source_fts_container, "field 'sourceFtsContainer'");
        view = finder.findRequiredView(source, R.id.target_fts_container, "field 'targetFtsContainer'");
        target.targetFtsContainer = (ViewGroup) finder.castView(view, R.id.target_fts_container, "field 'targetFtsContainer'");
        view = finder.findRequiredView(source, R.id.source_headwords_title, "field 'sourceHeadwordTitleTextView'");
        target.sourceHeadwordTitleTextView = (TextView) finder.castView(view, R.id.source_headwords_title, "field 'sourceHeadwordTitleTextView'");
        view = finder.findRequiredView(source, R.id.target_headwords_title, "field 'targetHeadwordTitleTextView'");
        target.targetHeadwordTitleTextView = (TextView) finder.castView(view, R.id.target_headwords_title, "field 'targetHeadwordTitleTextView'");
        view = finder.findRequiredView(source, R.id.source_fts_title, "field 'sourceFtsTitleTextView'");
        target.sourceFtsTitleTextView = (TextView) finder.castView(view, R.id.source_fts_title, "field 'sourceFtsTitleTextView'");
        view = finder.findRequiredView(source, R.id.target_fts_title, "field 'targetFtsTitleTextView'");
        target.targetFtsTitleTextView = (TextView) finder.castView(view, R.id.target_fts_title, "field 'targetFtsTitleTextView'");
        view = finder.findRequiredView(source, R.id.progress_bar_container, "field 'progressBarContainer'");
        target.progressBarContainer = (ViewGroup) finder.castView(view, R.id.progress_bar_container, "field 'progressBarContainer'");
        view = finder.findRequiredView(source, R.id.no_results_text_container, "field 'noResultsTextContainer'");
        target.noResultsTextContainer = (ViewGroup) finder.castView(view, R.id.no_results_text_container, "field 'noResultsTextContainer'");
        // The scroll view is stored only as a ViewGroup, so callers see none of its
        // scroll-specific methods.
        view = finder.findRequiredView(source, R.id.offline_autocompletion_lists_scroll_view, "field 'autocompletionListsScrollView'");
        target.autocompletionListsScrollView = (ViewGroup) finder.castView(view, R.id.offline_autocompletion_lists_scroll_view, "field 'autocompletionListsScrollView'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps the bound layout so its views can be released exactly once.
     */
    protected static class InnerUnbinder<T extends AutocompletionOfflineViewLayout> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws instead of silently doing nothing, because target is
            // nulled below after the first.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            // Dropping the reference lets the layout be collected even if the unbinder itself is
            // still held.
            this.target = null;
        }

        /**
         * Must clear the same fifteen fields bind sets; a field added to bind but not here would
         * keep its view reachable after unbind.
         */
        protected void unbind(T target) {
            target.sourceHeadwordRecyclerView = null;
            target.targetHeadwordRecyclerView = null;
            target.sourceFtsRecyclerView = null;
            target.targetFtsRecyclerView = null;
            target.sourceHeadwordContainer = null;
            target.targetHeadwordContainer = null;
            target.sourceFtsContainer = null;
            target.targetFtsContainer = null;
            target.sourceHeadwordTitleTextView = null;
            target.targetHeadwordTitleTextView = null;
            target.sourceFtsTitleTextView = null;
            target.targetFtsTitleTextView = null;
            target.progressBarContainer = null;
            target.noResultsTextContainer = null;
            target.autocompletionListsScrollView = null;
        }
    }
}
