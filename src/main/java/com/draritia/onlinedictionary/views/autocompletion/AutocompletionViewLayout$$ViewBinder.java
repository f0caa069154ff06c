/*
 * Binds four views of AutocompletionViewLayout by id and casts each to its field type: the search
 * EditText, the online and offline autocompletion layouts, and the toolbar container. bind returns
 * an unbinder that keeps the target until its single unbind call, which nulls all four fields.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class AutocompletionViewLayout$$ViewBinder<T extends AutocompletionViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so the inflated layout must contain all four ids. The description
    // string identifies the field in any failure message.
    view = finder.findRequiredView(source, R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'");
    target.dictionarySearchEditText = (EditText) finder.castView(view, R.id.edittext_dictionary_search, "field 'dictionarySearchEditText'");
    view = finder.findRequiredView(source, R.id.layout_online_autocompletion, "field 'onlineAutocompletionViewLayout'");
    // The cast ties this id to the custom AutocompletionOnlineViewLayout class, so any other view
    // type at that id fails the cast.
    target.onlineAutocompletionViewLayout = (AutocompletionOnlineViewLayout) finder.castView(view, R.id.layout_online_autocompletion, "field 'onlineAutocompletionViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_offline_autocompletion, "field 'offlineAutocompletionViewLayout'");
    target.offlineAutocompletionViewLayout = (AutocompletionOfflineViewLayout) finder.castView(view, R.id.layout_offline_autocompletion, "field 'offlineAutocompletionViewLayout'");
    view = finder.findRequiredView(source, R.id.layout_toolbar_autocompletion_container, "field 'toolbarContainer'");
    target.toolbarContainer = (RelativeLayout) finder.castView(view, R.id.layout_toolbar_autocompletion_container, "field 'toolbarContainer'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AutocompletionViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reached only through unbind(), after its null check, so target is non-null here.
     */
    protected void unbind(T target) {
      target.dictionarySearchEditText = null;
      target.onlineAutocompletionViewLayout = null;
      target.offlineAutocompletionViewLayout = null;
      target.toolbarContainer = null;
    }
  }
}
