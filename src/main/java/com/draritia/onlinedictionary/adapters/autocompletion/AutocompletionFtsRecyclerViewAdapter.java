/*
 * Feeds a RecyclerView with full-text-search suggestions mixed with load-more rows.
 * getItemViewType maps each model's type to NORMAL or LOAD_MORE. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts holder and model by the same code before
 * binding. setListItems swaps the whole list and redraws every row.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionFtsDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionLoadMoreDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelType;

import java.util.ArrayList;
import java.util.List;

public class AutocompletionFtsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are meaningful only inside this adapter and must match between
     * creation and binding.
     */
    private static final int NORMAL = 0;
    private static final int LOAD_MORE = 1;
    /**
     * The list starts empty, so getItemCount is 0 until setListItems is called.
     */
    private List<AutoCompletionDisplayModel> listItems = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        // Any code other than LOAD_MORE gets the full-text-search layout and holder.
        if (viewType == LOAD_MORE) {
            view = inflater.inflate(R.layout.view_autocompletion_load_more_item, parent, false);
            return new AutoCompletionLoadMoreItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.view_autocompletion_fts_item, parent, false);
            return new AutoCompletionFtsItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on every non-load-more model being an AutoCompletionFtsDisplayModel. Any
        // other type would throw ClassCastException here.
        if (getItemViewType(position) == LOAD_MORE) {
            ((AutoCompletionLoadMoreItemViewHolder) holder).bind((AutoCompletionLoadMoreDisplayModel) listItems.get(position));
        } else {
            AutoCompletionFtsItemViewHolder viewHolder = (AutoCompletionFtsItemViewHolder) holder;
            AutoCompletionFtsDisplayModel source = (AutoCompletionFtsDisplayModel) listItems.get(position);
            viewHolder.bind(source);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every type other than LOAD_MORE, including HEADWORD, maps to NORMAL.
        if (listItems.get(position).getType() == AutocompletionModelType.LOAD_MORE) return LOAD_MORE;
        else return NORMAL;
    }

    public void setListItems(List<AutoCompletionDisplayModel> displayModels) {
        // The list is kept by reference, so later changes made by the caller show up without
        // notification. notifyDataSetChanged rebinds all rows.
        listItems = displayModels;
        notifyDataSetChanged();
    }

    /**
     * This returns the adapter's live list, not a copy.
     */
    public List<AutoCompletionDisplayModel> getListItems() {
        return listItems;
    }

}
