/*
 * Shows the load-more row, filling the autocompletion_load_more string resource with the number of
 * items that are still to be loaded.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionLoadMoreDisplayModel;

class AutoCompletionLoadMoreItemViewHolder extends RecyclerView.ViewHolder {

    TextView loadMoreTextView;

    public AutoCompletionLoadMoreItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(AutoCompletionLoadMoreDisplayModel item) {
        // The count is turned into a String before formatting, so for example 20 fills the
        // resource's placeholder as the text "20".
        String format = itemView.getContext().getString(R.string.autocompletion_load_more, String.valueOf(item.getAmountOfItemsToLoad()));
        loadMoreTextView.setText(format);
    }

}
