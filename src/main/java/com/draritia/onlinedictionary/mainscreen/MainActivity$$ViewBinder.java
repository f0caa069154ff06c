/*
 * Binds MainActivity's mainView field to the view with id layout_main. bind creates the unbinder
 * for the target first, then looks the view up as required and casts it to the field's type.
 */
package com.draritia.onlinedictionary.mainscreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class MainActivity$$ViewBinder<T extends com.draritia.onlinedictionary.mainscreen.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.draritia.onlinedictionary.mainscreen.MainActivity$$Unbinder unbinder = createUnbinder(target);
    View view;
    // This is a required lookup, and the quoted field name is the description the finder uses when
    // layout_main is absent.
    view = finder.findRequiredView(source, R.id.layout_main, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.layout_main, "field 'mainView'");
    return unbinder;
  }

  protected com.draritia.onlinedictionary.mainscreen.MainActivity$$Unbinder createUnbinder(T target) {
    return new com.draritia.onlinedictionary.mainscreen.MainActivity$$Unbinder(target);
  }
}
