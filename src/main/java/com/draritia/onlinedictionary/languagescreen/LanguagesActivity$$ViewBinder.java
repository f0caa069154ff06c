/*
 * ButterKnife binder for LanguagesActivity. bind finds the ViewStub online_languages_stub and the
 * toolbar title TextView in the source and stores them in the activity's fields. The returned
 * unbinder nulls both fields and works only once. The activity calls bind right after
 * setContentView, before anything reads these fields.
 */
package com.draritia.onlinedictionary.languagescreen;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

@SuppressWarnings({"unchecked", "UnusedAssignment", "UnusedDeclaration"})
public class LanguagesActivity$$ViewBinder<T extends LanguagesActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);

        View view;
        // The stub must be looked up before it is inflated, because an inflated ViewStub removes
        // itself from the hierarchy and this required lookup would then fail.
        view = finder.findRequiredView(source, R.id.online_languages_stub, "field 'onlineLanguagesViewStub'");
        target.onlineLanguagesViewStub = finder.castView(view, R.id.online_languages_stub, "field 'onlineLanguagesViewStub'");
        // Both lookups are required, so a layout missing either id fails at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.languages_toolbar_title_text_view, "field 'toolbarTitleTextView'");
        target.toolbarTitleTextView = finder.castView(view, R.id.languages_toolbar_title_text_view, "field 'toolbarTitleTextView'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends LanguagesActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind; target is nulled after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * After this, both fields are null, so the activity must not touch the stub or the title
         * view again.
         */
        protected void unbind(T target) {
            target.onlineLanguagesViewStub = null;
            target.toolbarTitleTextView = null;
        }
    }
}
