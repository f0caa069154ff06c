/*
 * Binds the single title TextView of a lesson row for a LessonViewHolder, following ButterKnife's
 * ViewBinder contract. It returns an Unbinder that nulls that field once, and a second unbind
 * throws an IllegalStateException.
 */
package com.draritia.onlinedictionary.trainer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class TrainerLessonsRecyclerAdapter$LessonViewHolder$$ViewBinder<T extends TrainerLessonsRecyclerAdapter.LessonViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Throws an exception naming lessonTitleTextView if the row layout lacks this ID. castView
    // then gives the found View the field's TextView type.
    view = finder.findRequiredView(source, R.id.textview_lessons_title, "field 'lessonTitleTextView'");
    target.lessonTitleTextView = finder.castView(view, R.id.textview_lessons_title, "field 'lessonTitleTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TrainerLessonsRecyclerAdapter.LessonViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, which is what lets a repeat call be detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lessonTitleTextView = null;
    }
  }
}
