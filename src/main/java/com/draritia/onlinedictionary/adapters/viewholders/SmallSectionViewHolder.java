package com.draritia.onlinedictionary.adapters.viewholders;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.SmallSectionDisplayModel;
import com.draritia.onlinedictionary.utils.FormattedMetaData;
import com.draritia.onlinedictionary.utils.TextClassFormatter;

/**
 * ViewHolder which displays small header section text.
 */
public class SmallSectionViewHolder extends ResultsBaseViewHolder<SmallSectionDisplayModel> {
    private static final String SPACE_WITH_COLON = " :";
    private static final String DOT_WITH_SPACE = ". ";
    private static final String DOT_REGEX = "\\. ";
    /**
     * Needs leading digits, a dot and a space, e.g. "1. room, space: Raum, m.". matches() tests
     * the whole string, and . does not match line breaks.
     */
    private static final String ENUMERATION_REGEX = "^[0-9]+\\. .*";

    @NonNull
    private final TextView sectionTextView;

    public SmallSectionViewHolder(@NonNull final View itemView) {
        super(itemView);
        this.sectionTextView = itemView.findViewById(R.id.textview_small_section);
    }

    @Override
    public void bind(@NonNull final SmallSectionDisplayModel displayModel) {
        final String sectionText = displayModel.getSectionText();

        if (canBeSimplified(sectionText)) {
            sectionTextView.setText(simplifySection(sectionText));
        } else {
            sectionTextView.setText(TextClassFormatter.formatTaggedText(sectionText));
        }
    }

    private Spannable simplifySection(@NonNull String sectionText) {
        FormattedMetaData formattedMetaData = TextClassFormatter.stripTaggedTextToSpannableMetaData(sectionText, true);

        // Keeps only the text before the first ". ". For "1. room, space: Raum, m." that is "1",
        // giving "1. " plus the main meta data plus " :".
        String sentence = sectionText.split(DOT_REGEX)[0];
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(sentence);
        sb.append(DOT_WITH_SPACE);
        sb.append(formattedMetaData.getMainMetaData());
        sb.append(SPACE_WITH_COLON);

        return sb;
    }

    /**
     * Some small section text can be simplified and others don't have to.
     * A small section text can be simplified if it's a numbered entry and it has main meta data.
     *
     * @param sectionText text to be verified
     * @return true if the text has the format as examples below:
     * 1. room, space: Raum, m.
     * 2. volume: (öffentlicher) Raum, m.
     */
    private boolean canBeSimplified(@NonNull String sectionText) {
        // The text is parsed here and again in simplifySection. Both calls pass true, so the
        // checked meta data and the shown meta data agree.
        return sectionText.matches(ENUMERATION_REGEX) &&
                TextClassFormatter.stripTaggedTextToSpannableMetaData(sectionText, true).getMainMetaData().length() > 0;
    }
}
