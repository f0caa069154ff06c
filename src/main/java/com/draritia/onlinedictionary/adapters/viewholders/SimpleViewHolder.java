/*
 * Generic holder for any displayable model: it looks up a text view at construction, and its bind
 * leaves every view unchanged.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

public class SimpleViewHolder extends ResultsBaseViewHolder<BaseDisplayableModel> {

    @NonNull
    private final TextView descriptionTextView;

    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
        // android.R.id.text1 is the platform id used by the built-in simple list item layouts.
        this.descriptionTextView = itemView.findViewById(android.R.id.text1);
    }

    @Override
    public void bind(@NonNull BaseDisplayableModel displayModel) {
    }
}
