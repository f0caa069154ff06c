/*
 * ButterKnife binder for HistoryViewLayout. bind looks up the view with id history_recycler_view
 * in the source, casts it and stores it in the target's historyRecyclerView field. It returns an
 * unbinder that clears that field again. bind must run before the field is read, and the unbinder
 * can be used only once.
 */
package com.draritia.onlinedictionary.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

@SuppressWarnings({"unchecked", "UnusedAssignment", "UnusedDeclaration"})
public class HistoryViewLayout$$ViewBinder<T extends HistoryViewLayout> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // A required lookup fails when the id is absent from the layout; the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.history_recycler_view, "field 'historyRecyclerView'");
        target.historyRecyclerView = finder.castView(view, R.id.history_recycler_view, "field 'historyRecyclerView'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HistoryViewLayout> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target was nulled by the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference means the unbinder no longer keeps the layout and its views
            // reachable.
            target = null;
        }

        protected void unbind(T target) {
            target.historyRecyclerView = null;
        }
    }
}
