/*
 * Wraps the large section list item, a ConstraintLayout holding a barrier, a conjugation table
 * image, an entry-note separator, an entry-note text view, and headword and meta text views.
 * inflate builds the layout and hands its root to bind, which resolves those six children by id in
 * a fixed order and keeps them in final fields. bind throws before constructing anything if any
 * child is missing, so a returned binding has no null fields. The headword and meta fields use the
 * app's CustomAcronymMeaningTextView type, so the views with those ids in the layout must be of
 * that class.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomAcronymMeaningTextView;

public final class ViewLargeSectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view; it is looked up by id like the other children and
   * must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierSeparator;

  @NonNull
  public final ImageView conjugationTableImageView;

  @NonNull
  public final View entryNoteSeparator;

  @NonNull
  public final TextView textviewLargeSectionEntryNote;

  @NonNull
  public final CustomAcronymMeaningTextView textviewLargeSectionHeadword;

  @NonNull
  public final CustomAcronymMeaningTextView textviewLargeSectionMeta;

  private ViewLargeSectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSeparator, @NonNull ImageView conjugationTableImageView,
      @NonNull View entryNoteSeparator, @NonNull TextView textviewLargeSectionEntryNote,
      @NonNull CustomAcronymMeaningTextView textviewLargeSectionHeadword,
      @NonNull CustomAcronymMeaningTextView textviewLargeSectionMeta) {
    this.rootView = rootView;
    this.barrierSeparator = barrierSeparator;
    this.conjugationTableImageView = conjugationTableImageView;
    this.entryNoteSeparator = entryNoteSeparator;
    this.textviewLargeSectionEntryNote = textviewLargeSectionEntryNote;
    this.textviewLargeSectionHeadword = textviewLargeSectionHeadword;
    this.textviewLargeSectionMeta = textviewLargeSectionMeta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLargeSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLargeSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the item's own root and only uses parent for layout
    // params; the addView below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_large_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLargeSectionListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups go in the order barrier, conjugation image, note separator, note text, headword,
    // meta, and stop at the first null. If the first four are found but
    // textview_large_section_headword is not, the error names the headword, and the meta view is
    // never searched.
    missingId: {
      id = R.id.barrier_separator;
      Barrier barrierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (barrierSeparator == null) {
        break missingId;
      }

      id = R.id.conjugation_table_image_view;
      ImageView conjugationTableImageView = ViewBindings.findChildViewById(rootView, id);
      if (conjugationTableImageView == null) {
        break missingId;
      }

      id = R.id.entry_note_separator;
      View entryNoteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (entryNoteSeparator == null) {
        break missingId;
      }

      id = R.id.textview_large_section_entry_note;
      TextView textviewLargeSectionEntryNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewLargeSectionEntryNote == null) {
        break missingId;
      }

      id = R.id.textview_large_section_headword;
      // The assignment target fixes the expected type, so the view with this id must be a
      // CustomAcronymMeaningTextView; another type fails with ClassCastException rather than a
      // missing-view error.
      CustomAcronymMeaningTextView textviewLargeSectionHeadword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLargeSectionHeadword == null) {
        break missingId;
      }

      id = R.id.textview_large_section_meta;
      CustomAcronymMeaningTextView textviewLargeSectionMeta = ViewBindings.findChildViewById(rootView, id);
      if (textviewLargeSectionMeta == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new ViewLargeSectionListItemBinding((ConstraintLayout) rootView, barrierSeparator,
          conjugationTableImageView, entryNoteSeparator, textviewLargeSectionEntryNote,
          textviewLargeSectionHeadword, textviewLargeSectionMeta);
    }
    // Reached only by a break, so id is the first child that was not found; its resource name
    // makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
