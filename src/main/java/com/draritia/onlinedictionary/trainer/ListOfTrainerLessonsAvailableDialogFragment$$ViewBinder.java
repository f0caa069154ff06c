/*
 * Connects the lesson dialog's five view fields to views in its inflated layout by ID, following
 * ButterKnife's ViewBinder contract. bind looks up each required view and casts it where the
 * field's type is more specific than View. It returns an Unbinder that later clears those fields.
 * Unbinding works only once, because the InnerUnbinder drops its target after the first call.
 */
package com.draritia.onlinedictionary.trainer;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ListOfTrainerLessonsAvailableDialogFragment$$ViewBinder<T extends ListOfTrainerLessonsAvailableDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this ID. Every ID
    // bound here must therefore exist in the dialog layout.
    view = finder.findRequiredView(source, R.id.recyclerview_trainer_lessons, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview_trainer_lessons, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.button_cancel, "field 'cancelButton'");
    target.cancelButton = finder.castView(view, R.id.button_cancel, "field 'cancelButton'");
    // progressBar and noLessonsAvailableTextView are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_loading_background, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.textview_no_trainer_lessons, "field 'noLessonsAvailableTextView'");
    target.noLessonsAvailableTextView = view;
    view = finder.findRequiredView(source, R.id.button_ok, "field 'acceptCreationOfDefaultLessonButton'");
    target.acceptCreationOfDefaultLessonButton = finder.castView(view, R.id.button_ok, "field 'acceptCreationOfDefaultLessonButton'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ListOfTrainerLessonsAvailableDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing, because target was nulled on the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field so the fragment no longer holds these views.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.cancelButton = null;
      target.progressBar = null;
      target.noLessonsAvailableTextView = null;
      target.acceptCreationOfDefaultLessonButton = null;
    }
  }
}
