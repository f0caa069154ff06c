/*
 * Connects a dictionary row holder to its views. bind looks up eight views by resource id in the
 * source, casts each to its field's type and assigns it. It then returns an unbinder that later
 * sets those same eight fields back to null. The unbinder holds the target until unbind is called
 * and accepts only one such call.
 */
package com.draritia.onlinedictionary.adapters.dictionaries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class DictionariesViewHolder$$ViewBinder<T extends DictionariesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass's createUnbinder receives the
    // target with its view fields not yet assigned by this call.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view here is required: the quoted field description is what the finder reports if the
    // id is absent from the row layout, so a layout missing any of these ids fails at bind time
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.first_dictionary_language_icon, "field 'firstLanguageIcon'");
    target.firstLanguageIcon = finder.castView(view, R.id.first_dictionary_language_icon, "field 'firstLanguageIcon'");
    view = finder.findRequiredView(source, R.id.second_dictionary_language_icon, "field 'secondLanguageIcon'");
    target.secondLanguageIcon = finder.castView(view, R.id.second_dictionary_language_icon, "field 'secondLanguageIcon'");
    view = finder.findRequiredView(source, R.id.first_dictionary_language_text, "field 'firstLanguageName'");
    target.firstLanguageName = finder.castView(view, R.id.first_dictionary_language_text, "field 'firstLanguageName'");
    view = finder.findRequiredView(source, R.id.second_dictionary_language_text, "field 'secondLanguageName'");
    target.secondLanguageName = finder.castView(view, R.id.second_dictionary_language_text, "field 'secondLanguageName'");
    view = finder.findRequiredView(source, R.id.remove_dictionary_button, "field 'removeDictionaryButton'");
    target.removeDictionaryButton = finder.castView(view, R.id.remove_dictionary_button, "field 'removeDictionaryButton'");
    view = finder.findRequiredView(source, R.id.download_dictionary_button, "field 'downloadDictionaryButton'");
    target.downloadDictionaryButton = finder.castView(view, R.id.download_dictionary_button, "field 'downloadDictionaryButton'");
    view = finder.findRequiredView(source, R.id.buy_dictionary_button, "field 'buyDictionaryButton'");
    target.buyDictionaryButton = finder.castView(view, R.id.buy_dictionary_button, "field 'buyDictionaryButton'");
    view = finder.findRequiredView(source, R.id.expiration_info_text_view, "field 'expirationInfoTextView'");
    target.expirationInfoTextView = finder.castView(view, R.id.expiration_info_text_view, "field 'expirationInfoTextView'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DictionariesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because target was nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that clears the fields; a subclass can extend it to release views it adds.
     */
    protected void unbind(T target) {
      target.firstLanguageIcon = null;
      target.secondLanguageIcon = null;
      target.firstLanguageName = null;
      target.secondLanguageName = null;
      target.removeDictionaryButton = null;
      target.downloadDictionaryButton = null;
      target.buyDictionaryButton = null;
      target.expirationInfoTextView = null;
    }
  }
}
