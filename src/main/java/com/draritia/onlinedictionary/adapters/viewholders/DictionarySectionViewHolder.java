/*
 * Shows a dictionary section name in one text view: the view is looked up once in the constructor,
 * and each bind call replaces its text with the model's section name, so a recycled holder keeps
 * no stale text.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.DictionarySectionDisplayModel;

public class DictionarySectionViewHolder extends ResultsBaseViewHolder<DictionarySectionDisplayModel> {

    @NonNull
    private final TextView dictionarySectionTextView;

    public DictionarySectionViewHolder(@NonNull View itemView) {
        super(itemView);
        dictionarySectionTextView = itemView.findViewById(R.id.textview_dictionary_section);
    }

    @Override
    public void bind(@NonNull DictionarySectionDisplayModel displayModel) {
        dictionarySectionTextView.setText(displayModel.getDictionarySectionName());
    }
}
