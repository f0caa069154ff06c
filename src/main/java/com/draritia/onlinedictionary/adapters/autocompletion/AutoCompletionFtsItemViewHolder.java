/*
 * Renders one full-text-search autocompletion row. The source text and its translation are each
 * formatted from tagged text by TextClassFormatter. The first occurrence of the search query in
 * each one is then underlined before it is shown. The text view fields are filled by ButterKnife
 * in the constructor, so bind depends on that having run.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionFtsDisplayModel;
import com.draritia.onlinedictionary.utils.TextClassFormatter;

class AutoCompletionFtsItemViewHolder extends RecyclerView.ViewHolder {

    TextView sourceTextView;
    TextView targetTextView;

    public AutoCompletionFtsItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(AutoCompletionFtsDisplayModel item) {
        Spannable source = getSourceTranslationSpannable(item);
        // The underline is added after formatting, so it sits on top of the spans the formatter
        // produced rather than replacing them.
        source = addUnderlineForSearchQuery(source, item.getSearchQuery());
        sourceTextView.setText(source);

        Spannable target = getTargetTranslationSpannable(item);
        target = addUnderlineForSearchQuery(target, item.getSearchQuery());
        targetTextView.setText(target);
    }

    private Spannable getSourceTranslationSpannable(AutoCompletionFtsDisplayModel item) {
        return TextClassFormatter.formatTaggedText(item.getSource());
    }

    private Spannable getTargetTranslationSpannable(AutoCompletionFtsDisplayModel item) {
        return TextClassFormatter.formatTaggedText(item.getTranslation());
    }

    /// This method assumes the query is already in lowercase.
    private Spannable addUnderlineForSearchQuery(Spannable text, String query) {
        // A null query or null text returns the input unchanged, so bind still shows the formatted
        // text without an underline.
        if (query == null || text == null) return text;
        // Only the displayed text is lowercased, so matching is case-insensitive only when the
        // query is already lowercase. For example, text "Das Haus" with query "haus" gives index
        // 4.
        String textString = text.toString().toLowerCase();
        int index = textString.indexOf(query);

        // When there is no match, the original spannable is returned untouched.
        if (index == -1) return text;
        // The copy keeps the existing spans, and only the first match is underlined. With index 4
        // and the query "haus", the span covers characters 4 to 8.
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), index, index + query.length(), 0);
        return spannable;
    }
}
