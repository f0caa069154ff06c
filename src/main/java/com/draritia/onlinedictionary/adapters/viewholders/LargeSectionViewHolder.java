/*
 * Renders a large dictionary section header (headword with phonetics, a metadata line, an
 * expandable entry note and an optional conjugation-table icon) and routes touches that arrive
 * while the header is pinned. bind parses the raw section name twice through TextClassFormatter,
 * once for the headword spannable and once into FormattedMetaData. It then passes that metadata to
 * the entry-note setup and the icon alignment, so both decide from the same hasEntryNote result.
 * The expanded flag lives on the display model, not on the holder, so it survives recycling. The
 * pinned callbacks hit-test child views and forward clicks, long clicks or shifted touch events to
 * them.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.adapters.StickyHeaderTouchListener;
import com.draritia.onlinedictionary.core.utils.AccessibilityUtils;
import com.draritia.onlinedictionary.domain.model.presentation.LargeSectionDisplayModel;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.utils.FormattedMetaData;
import com.draritia.onlinedictionary.utils.TextClassFormatter;
import com.draritia.onlinedictionary.views.customfonts.CustomAcronymMeaningTextView;

import it.sephiroth.android.library.tooltip.Tooltip;

/**
 * ViewHolder which displays large header section text.
 */
public class LargeSectionViewHolder extends ResultsBaseViewHolder<LargeSectionDisplayModel> implements StickyHeaderTouchListener {
    /**
     * Collapsed entry notes show at most this many lines; expanded ones use Integer.MAX_VALUE.
     */
    private static final int COLLAPSED_ENTRY_NOTE_MAX_LINES = 4;

    @NonNull private final TextView entryNoteTextView;
    @NonNull private final View entryNoteSeparator;
    @NonNull private final CustomAcronymMeaningTextView sectionHeadwordTextView;
    @NonNull private final CustomAcronymMeaningTextView sectionMetaDataTextView;
    @NonNull private final ImageView conjugationTableImageView;
    /**
     * Barrier whose referenced ids are replaced on every bind by alignConjugationIcon.
     */
    @NonNull private final Barrier entryNoteBarrier;

    public LargeSectionViewHolder(@NonNull final View itemView) {
        super(itemView);
        this.sectionHeadwordTextView = itemView.findViewById(R.id.textview_large_section_headword);
        this.sectionMetaDataTextView = itemView.findViewById(R.id.textview_large_section_meta);
        this.conjugationTableImageView = itemView.findViewById(R.id.conjugation_table_image_view);
        this.entryNoteSeparator = itemView.findViewById(R.id.entry_note_separator);
        this.entryNoteTextView = itemView.findViewById(R.id.textview_large_section_entry_note);
        this.entryNoteBarrier = itemView.findViewById(R.id.barrier_separator);
    }

    @SuppressWarnings("SuspiciousIndentAfterControlStatement")
    @Override
    public void bind(@NonNull final LargeSectionDisplayModel displayModel) {

        final Spannable sectionTextWithPhonetics = getSectionTextWithPhonetics(displayModel.getLargeSectionName());
        AccessibilityUtils.setLocale(sectionTextWithPhonetics, displayModel.getSourceLanguageIsoCode());
        sectionHeadwordTextView.setText(sectionTextWithPhonetics);

        // The same raw section name is parsed again here, this time for the metadata, the entry
        // note and the icon alignment.
        final FormattedMetaData formattedMetaData = TextClassFormatter.stripTaggedTextToSpannableMetaData(displayModel.getLargeSectionName(), false);
        sectionMetaDataTextView.setText(formattedMetaData.getMainMetaData());

        setupEntryNoteTextView(displayModel, formattedMetaData);

        // Gravity is set on both branches because holders are recycled; setting it on only one
        // branch would leave the previous item's alignment in place.
        if (isDisplayingRTLLanguage(displayModel))
            sectionMetaDataTextView.setGravity(Gravity.RIGHT);
        else
            sectionMetaDataTextView.setGravity(Gravity.LEFT);

        setupConjugationTableIcon(displayModel, formattedMetaData);
    }

    private void setupEntryNoteTextView(final @NonNull LargeSectionDisplayModel displayModel, final @NonNull FormattedMetaData formattedMetaData) {
        if (formattedMetaData.hasEntryNote()) {
            entryNoteTextView.setText(formattedMetaData.getEntryNote());
            entryNoteTextView.setVisibility(View.VISIBLE);
            entryNoteSeparator.setVisibility(View.VISIBLE);
            setEntryNoteTextViewExpandState(displayModel);
        } else {
            entryNoteTextView.setVisibility(View.GONE);
            entryNoteSeparator.setVisibility(View.GONE);
        }

        // The listener is set even when the note is hidden; a tap flips the flag on the model and
        // reapplies the line limit without rebinding the item.
        entryNoteTextView.setOnClickListener(v -> {
            displayModel.setExpanded(!displayModel.isExpanded());
            setEntryNoteTextViewExpandState(displayModel);
        });
    }

    private void setEntryNoteTextViewExpandState(final @NonNull LargeSectionDisplayModel displayModel) {
        // Example: a six-line note shows four lines while collapsed and all six after one tap.
        if (displayModel.isExpanded())
            entryNoteTextView.setMaxLines(Integer.MAX_VALUE);
        else
            entryNoteTextView.setMaxLines(COLLAPSED_ENTRY_NOTE_MAX_LINES);
    }

    private void setupConjugationTableIcon(@NonNull LargeSectionDisplayModel displayModel, final @NonNull FormattedMetaData formattedMetaData) {
        // The icon shows only when the model has a non-null conjugation, and that value is passed
        // unchanged to the buttons callback on tap.
        boolean hasConjugationLink = displayModel.getConjugation() != null;

        if (!hasConjugationLink) {
            conjugationTableImageView.setVisibility(View.GONE);
        } else {
            conjugationTableImageView.setVisibility(View.VISIBLE);

            // getButtonsCallback() is read at click time with no null check, so setButtonsCallback
            // must already have been called when the icon is tapped.
            conjugationTableImageView.setOnClickListener(view -> getButtonsCallback().onConjugationTableClicked(displayModel.getConjugation()));

            // Returning true consumes the long click, so no regular click follows it.
            conjugationTableImageView.setOnLongClickListener(view -> {
                Tooltip.Builder builder = conjugationTooltipBuilder().anchor(conjugationTableImageView, Tooltip.Gravity.TOP);
                Tooltip.make(conjugationTableImageView.getContext(), builder).show();

                return true;
            });
        }

        // Alignment runs even when the icon is hidden, so the barrier and constraint are reset for
        // every bound item.
        alignConjugationIcon(formattedMetaData);
    }

    private void alignConjugationIcon(@NonNull FormattedMetaData formattedMetaData) {
        // The cast requires the item layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        ConstraintLayout itemView = (ConstraintLayout) this.itemView;
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the current constraints, so applying the set changes only the icon's
        // bottom connection.
        set.clone(itemView);

        // With a note, the barrier sits below both the metadata and the icon, and the icon's
        // bottom lines up with the metadata; without one, the icon's bottom is pinned to the
        // parent.
        if (formattedMetaData.hasEntryNote()) {
            entryNoteBarrier.setReferencedIds(new int[] {R.id.textview_large_section_meta, R.id.conjugation_table_image_view});

            set.connect(R.id.conjugation_table_image_view, ConstraintSet.BOTTOM, R.id.textview_large_section_meta, ConstraintSet.BOTTOM, 0);
        } else {
            entryNoteBarrier.setReferencedIds(new int[] {R.id.textview_large_section_meta});

            set.connect(R.id.conjugation_table_image_view, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        }

        set.applyTo(itemView);
    }

    /**
     * Only Arabic counts as right-to-left here, by exact match of the source ISO code.
     */
    public boolean isDisplayingRTLLanguage(@NonNull LargeSectionDisplayModel displayModel) {
        return Language.ARABIC.getIsoCode().equals(displayModel.getSourceLanguageIsoCode());
    }

    @NonNull
    private Spannable getSectionTextWithPhonetics(@NonNull String sectionName) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        sb.append(TextClassFormatter.stripTextFromMetadataAndFormatForSectionHeader(sectionName));
        // The separating space is added even when the phonetics part turns out empty.
        sb.append(" ");
        sb.append(TextClassFormatter.stripTextToPhoneticsSpannable(sectionName));

        return sb;
    }

    @Override
    public void onClickWhenPinned(@NonNull MotionEvent event) {
        // The icon is checked before the note, so a touch inside both hit rects clicks the icon.
        if (touchedView(conjugationTableImageView, event))
            conjugationTableImageView.performClick();
        else if (touchedView(entryNoteTextView, event))
            entryNoteTextView.performClick();
    }

    @Override
    public void onLongClickWhenPinned(@NonNull MotionEvent event) {
        if (touchedView(conjugationTableImageView, event)) {
            // The tooltip is anchored at the touch's raw screen point instead of at the icon view.
            Point point = new Point((int) event.getRawX(), (int) event.getRawY());
            Tooltip.Builder builder = conjugationTooltipBuilder().anchor(point, Tooltip.Gravity.TOP);
            Tooltip.make(conjugationTableImageView.getContext(), builder).show();
        } else if (touchedView(sectionHeadwordTextView, event)) {
            dispatchAcronymTextViewEvent(event, sectionHeadwordTextView);
        } else if (touchedView(sectionMetaDataTextView, event)) {
            dispatchAcronymTextViewEvent(event, sectionMetaDataTextView);
        }
    }

    private void dispatchAcronymTextViewEvent(@NonNull MotionEvent event, @NonNull CustomAcronymMeaningTextView textView) {
        // Offset touch event relative to text view and dispatch it to acronym view
        MotionEvent childEvent = MotionEvent.obtain(event);
        // Subtracting the view's x and y turns parent-relative coordinates into the text view's
        // own. The copy is recycled after dispatch, so the caller's event is never changed.
        childEvent.offsetLocation(-textView.getX(), -textView.getY());
        textView.onExternalTouchEvent(childEvent);
        childEvent.recycle();
    }

    private Tooltip.Builder conjugationTooltipBuilder() {
        // A new builder is made for each tooltip; its close policy dismisses the tooltip on any
        // touch without consuming that touch.
        return new Tooltip.Builder()
                .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 0)
                .withArrow(true)
                .withStyleId(R.style.tooltip_theme)
                .text(conjugationTableImageView.getResources().getString(R.string.view_conjugation_table));
    }

    private boolean touchedView(View view, MotionEvent event) {
        final Rect hitRect = new Rect();
        // getHitRect gives the child's bounds in its parent's coordinates, matching event.getX and
        // getY when the event is relative to this item view.
        view.getHitRect(hitRect);
        return hitRect.contains((int) event.getX(), (int) event.getY());
    }
}
